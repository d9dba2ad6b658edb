/*
 * Static factory: each call makes a new repository over the one shared database.
 */
package data.repository;

import android.content.Context;

import androidx.fragment.app.Fragment;

import data.db.BarcodeDatabase;

/** The barcode repository of the app's database. */
public final class RepositoryProvider {
    private RepositoryProvider() {}

    public static BarcodeRepository provide(Context context) {
        return new BarcodeRepository(BarcodeDatabase.get(context));
    }

    public static BarcodeRepository provide(Fragment fragment) {
        // requireContext throws if the fragment is not attached.
        return provide(fragment.requireContext());
    }
}
