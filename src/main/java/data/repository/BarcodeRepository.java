/*
 * Wraps the Room DAO for History: the list factories pass straight through, while save,
 * setFavorite and setName write the row and then mirror the change on the caller's object, so it
 * matches the database without a re-read. Updates go by the object's id, so it must have been
 * saved or read first.
 */
package data.repository;

import androidx.paging.DataSource;

import data.db.BarcodeDao;
import data.db.BarcodeDatabase;
import data.model.Barcode;
import io.reactivex.Completable;

/** History's data: the saved barcodes, newest first, and their changes. */
public final class BarcodeRepository {
    private final BarcodeDatabase database;
    private final BarcodeDao dao;

    public BarcodeRepository(BarcodeDatabase database) {
        this.database = database;
        this.dao = database.barcodeDao();
    }

    public DataSource.Factory<Integer, Barcode> getAllHistory() {
        return dao.getAll();
    }

    public DataSource.Factory<Integer, Barcode> getFavoriteHistory() {
        return dao.getFavorites();
    }

    /** Re-reads the database's changes, so open lists reload. */
    public Completable getRepository() {
        // Nothing runs until the Completable is subscribed; Room then refreshes its table versions
        // in the background.
        return Completable.fromAction(() -> database.getInvalidationTracker().refreshVersionsAsync());
    }

    /** Saves the barcode and gives it its new id. */
    public Barcode save(Barcode barcode) {
        barcode.id = dao.insert(barcode);
        return barcode;
    }

    public Barcode get(long id) {
        return dao.get(id);
    }

    public void setFavorite(Barcode barcode, boolean isFavorite) {
        dao.setFavorite(barcode.id, isFavorite);
        barcode.isFavorite = isFavorite;
    }

    public void setName(Barcode barcode, String name) {
        dao.setName(barcode.id, name);
        barcode.name = name;
    }
}
