/*
 * Room queries over the barcodes table: paged lists, a single-row lookup, an insert, and two
 * one-column updates by id.
 */
package data.db;

import androidx.paging.DataSource;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import data.model.Barcode;

@Dao
public interface BarcodeDao {
    /**
     * Newest date first; id breaks ties, so rows with the same date keep a stable order.
     */
    @Query("SELECT * FROM barcodes ORDER BY date DESC, id DESC")
    DataSource.Factory<Integer, Barcode> getAll();

    @Query("SELECT * FROM barcodes WHERE isFavorite = 1 ORDER BY date DESC, id DESC")
    DataSource.Factory<Integer, Barcode> getFavorites();

    /**
     * Null when no row has the id.
     */
    @Query("SELECT * FROM barcodes WHERE id = :id")
    Barcode get(long id);

    @Insert
    long insert(Barcode barcode);

    @Query("UPDATE barcodes SET isFavorite = :isFavorite WHERE id = :id")
    void setFavorite(long id, boolean isFavorite);

    @Query("UPDATE barcodes SET name = :name WHERE id = :id")
    void setName(long id, String name);
}
