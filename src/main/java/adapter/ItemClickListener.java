/*
 * Receives the BarcodeItem of a tapped cell from BarcodeAdapter.
 */
package adapter;

import model.BarcodeItem;

public interface ItemClickListener {
    void onItemClick(BarcodeItem item);
}
