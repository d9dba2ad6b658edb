/*
 * Room database holding only the Barcode table, built once per process and handed out by get.
 */
package data.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import data.model.Barcode;

@Database(entities = {Barcode.class}, version = 1, exportSchema = false)
public abstract class BarcodeDatabase extends RoomDatabase {
    private static volatile BarcodeDatabase instance;

    public abstract BarcodeDao barcodeDao();

    /** One database for the app; small single-row reads and writes may run on the main thread. */
    public static BarcodeDatabase get(Context context) {
        // Double-checked locking: the volatile field and the second check inside the lock keep two
        // racing threads from building two databases.
        if (instance == null) {
            synchronized (BarcodeDatabase.class) {
                if (instance == null) {
                    // The application context keeps an Activity from being held.
                    instance = Room.databaseBuilder(context.getApplicationContext(), BarcodeDatabase.class, "barcodes.db")
                            .allowMainThreadQueries().build();
                }
            }
        }
        return instance;
    }
}
