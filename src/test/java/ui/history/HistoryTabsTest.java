/*
 * Checks the history screen and the barcode repository behind it under Robolectric, starting each
 * test from a fresh database. save stores generated codes through the repository, tab picks a
 * pager child by its TYPE_KEY argument, and rows reads the texts of a tab's current paged list.
 * The first test opens MainActivity with the HISTORY action and waits for both tabs to page the
 * saved codes newest first. It then opens one code and sees a later save arrive on top. The second
 * test pages the repository's factories directly through texts.
 */
package ui.history;

import static com.zaltetor.Screens.follow;
import static com.zaltetor.Screens.idle;
import static com.zaltetor.Screens.tapRow;
import static com.zaltetor.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltetor.ui.barcode.BarcodeActivity;
import com.zaltetor.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.binding.BarcodeHistoryItemBinding;
import data.model.Barcode;
import data.repository.BarcodeRepository;
import data.repository.RepositoryProvider;

@RunWith(RobolectricTestRunner.class)
public class HistoryTabsTest {
    /**
     * Each test starts from freshDatabase(); the exact counts below (three codes, then four, and
     * one favourite) rely on it.
     */
    @org.junit.Before
    public void freshDatabase() throws Exception {
        com.zaltetor.Screens.freshDatabase();
    }

    private static Barcode save(BarcodeRepository repository, String text, String format, long date) {
        // The final true is read back as isGenerated in the second test; the returned Barcode
        // carries the id that setFavorite, setName and get use.
        return repository.save(new Barcode(text, format, model.BarcodeSchema.of(text).name(), date, true));
    }

    /**
     * Matches a child by its TYPE_KEY argument rather than by its position: type 0 holds every
     * code and type 1 only favourites, and a missing type fails with its number.
     */
    private static HistoryListFragment tab(HistoryPagerFragment pager, int type) {
        for (Fragment child : pager.getChildFragmentManager().getFragments()) {
            if (child.requireArguments().getInt("TYPE_KEY") == type) return (HistoryListFragment) child;
        }
        throw new AssertionError("no tab " + type);
    }

    private static List<String> rows(HistoryListFragment tab) {
        List<String> texts = new ArrayList<>();
        // The current list is null until the adapter receives one; that case gives an empty
        // result, so waitFor can poll from the start.
        PagedList<Barcode> list = tab.adapter.getCurrentList();
        if (list != null) for (Barcode barcode : list) texts.add(barcode.text);
        return texts;
    }

    @Test
    public void allAndFavoriteTabsPageTheSavedCodesAndOpenOne() throws Exception {
        BarcodeRepository repository = RepositoryProvider.provide(RuntimeEnvironment.getApplication());
        // Dates 1000, 2000 and 3000 make the expected order the reverse of saving: 5901234123457
        // first and "first" last.
        save(repository, "first", "QR_CODE", 1000);
        Barcode second = save(repository, "http://second.org", "QR_CODE", 2000);
        save(repository, "5901234123457", "EAN_13", 3000);
        repository.setFavorite(second, true);

        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent("com.zaltetor.tool.qrcodebarcode.HISTORY")).setup().get();
        idle();
        HistoryPagerFragment pager = (HistoryPagerFragment) main.getSupportFragmentManager()
                .findFragmentByTag(HistoryPagerFragment.Companion.getTag());
        assertTrue(pager.isVisible());
        assertEquals(2, pager.getBinding().tabLayout.getTabCount());
        assertEquals("All", pager.getBinding().tabLayout.getTabAt(0).getText().toString());

        HistoryListFragment all = tab(pager, 0);
        HistoryListFragment favorites = tab(pager, 1);
        // Both lists fill later than the activity setup, so the order is read only after both
        // counts match.
        waitFor(() -> rows(all).size() == 3 && rows(favorites).size() == 1);
        assertEquals(List.of("5901234123457", "http://second.org", "first"), rows(all));
        assertEquals(List.of("http://second.org"), rows(favorites));

        RecyclerView list = all.getBinding().recyclerView;
        tapRow(list, 0);
        BarcodeHistoryItemBinding row = BarcodeHistoryItemBinding.bind(list.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("http://second.org", row.textViewText.getText().toString());
        assertEquals("QR_CODE", row.textViewFormat.getText().toString());
        assertEquals(View.VISIBLE, row.imageViewFavorite.getVisibility());
        BarcodeActivity opened = follow(main, BarcodeActivity.class);
        assertEquals("5901234123457", opened.barcode.text);

        // Date 4000 is the latest, so the open list must show this save at index 0 without a
        // reload.
        save(repository, "newest", "QR_CODE", 4000);
        waitFor(() -> rows(all).size() == 4);
        assertEquals("newest", rows(all).get(0));
    }

    /**
     * Both executors run on the calling thread, so the list is loaded by the time build returns; a
     * page of 20 covers every row these tests save.
     */
    private static List<String> texts(androidx.paging.DataSource.Factory<Integer, Barcode> factory) {
        // A source made while Room still reports an earlier write comes out invalid: make another.
        PagedList<Barcode> list;
        do {
            list = new PagedList.Builder<>(factory.create(), 20)
                    .setNotifyExecutor(Runnable::run).setFetchExecutor(Runnable::run).build();
        } while (list.isDetached());
        List<String> texts = new ArrayList<>();
        for (Barcode barcode : list) texts.add(barcode.text);
        return texts;
    }

    @Test
    public void repositoryOrdersTiesByIdAndKeepsFavoritesAndNames() {
        BarcodeRepository repository = RepositoryProvider.provide(RuntimeEnvironment.getApplication());
        // Equal dates leave the id to break the tie: b, saved second, is listed first.
        Barcode a = save(repository, "a", "QR_CODE", 5000);
        Barcode b = save(repository, "b", "QR_CODE", 5000);
        assertEquals(List.of("b", "a"), texts(repository.getAllHistory()));

        // Setting a, setting b and then clearing a leaves only b, so a later false undoes an
        // earlier true.
        repository.setFavorite(a, true);
        repository.setFavorite(b, true);
        repository.setFavorite(a, false);
        assertEquals(List.of("b"), texts(repository.getFavoriteHistory()));

        // Renaming must leave the other fields alone: the row read back by id keeps date 5000 and
        // isGenerated.
        repository.setName(a, "Shop");
        Barcode read = repository.get(a.id);
        assertEquals("Shop", read.name);
        assertEquals(5000, read.date);
        assertTrue(read.isGenerated);
    }
}
