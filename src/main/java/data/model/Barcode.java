/*
 * Room entity and Serializable value for one saved barcode; the text-only constructor leaves id 0,
 * name null and isFavorite false.
 */
package data.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/** A scanned or created barcode, as History keeps it. */
@Entity(tableName = "barcodes")
public class Barcode implements Serializable {
    /**
     * Zero counts as unset, so Room assigns a new id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String name;
    public String text;
    /** ZXing's BarcodeFormat name. */
    public String format;
    /** model.BarcodeSchema name. */
    public String schema;
    /**
     * The lists sort by this, descending.
     */
    public long date;
    public boolean isGenerated;
    public boolean isFavorite;

    public Barcode() {
    }

    public Barcode(String text, String format, String schema, long date, boolean isGenerated) {
        this.text = text;
        this.format = format;
        this.schema = schema;
        this.date = date;
        this.isGenerated = isGenerated;
    }
}
