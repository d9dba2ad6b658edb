/*
 * Backs the history tabs. Titles come from a string array resource, and each page is a
 * HistoryListFragment: history at position 0 and favorites at position 1.
 */
package ui.history;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zaltetor.tool.qrcodebarcode.R;

public final class HistoryPagerAdapter extends FragmentPagerAdapter {

    public final String[] titles;

    public HistoryPagerAdapter(final Context context, final FragmentManager fragmentManager) {
        super(fragmentManager);
        this.titles = context.getResources().getStringArray(R.array.fragment_barcode_history_tab_titles);
    }

    @Override
    public int getCount() {
        // The page count is the number of titles, so the resource array must hold at most two
        // entries, or getItem throws for the extra positions.
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(final int position) {
        return this.titles[position];
    }

    @Override
    public Fragment getItem(final int position) {
        // Position 0 shows all history (type 0), position 1 the favorites (type 1).
        switch (position) {
            case 0:
                return HistoryListFragment.Companion.newHistoryInstance();
            case 1:
                return HistoryListFragment.Companion.newFavoriteInstance();
            default:
                // Reached for any position other than 0 or 1, including a third title in the
                // array.
                throw new IllegalArgumentException("No fragment for position greater than 1");
        }
    }
}
