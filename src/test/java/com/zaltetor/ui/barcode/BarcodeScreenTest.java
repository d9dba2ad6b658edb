/*
 * Robolectric tests of the barcode result screen. A code is created through the form or saved to
 * the repository, then opened in BarcodeActivity. The tests check which action buttons are
 * visible, in layout order, and which intents their taps start. A fresh database before each test
 * keeps saved barcodes and ids from carrying over between tests. The last test checks
 * BarcodeSchema.fields on its own, reading fields back from each kind of encoded text, including
 * values that contain the format's separators.
 */
package com.zaltetor.ui.barcode;

import static com.zaltetor.Screens.follow;
import static com.zaltetor.Screens.idle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.provider.CalendarContract;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.zxing.BarcodeFormat;
import com.zaltetor.Screens;
import com.zaltetor.tool.qrcodebarcode.R;
import com.zaltetor.ui.create.CreateBarcodeActivity;
import com.zaltetor.view.IconButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.binding.BarcodeActivityBinding;
import app.binding.FragmentCreateQrCodePhoneBinding;
import data.model.Barcode;
import data.repository.RepositoryProvider;
import model.BarcodeSchema;

@RunWith(RobolectricTestRunner.class)
public class BarcodeScreenTest {
    @Before
    public void freshDatabase() throws Exception {
        Screens.freshDatabase();
    }

    /**
     * The barcode travels as an intent extra, and idle lets the screen finish the work it posts
     * during setup.
     */
    private static BarcodeActivity open(Barcode barcode) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BarcodeActivity.class)
                .putExtra(BarcodeActivity.EXTRA_BARCODE, barcode);
        BarcodeActivity activity = Robolectric.buildActivity(BarcodeActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static BarcodeActivity scanned(String text) {
        // Saves first and opens what save returns, so the screen shows a stored record that can be
        // read back later by id. The schema name comes from BarcodeSchema.of on the same text.
        return open(RepositoryProvider.provide(RuntimeEnvironment.getApplication()).save(
                new Barcode(text, "QR_CODE", BarcodeSchema.of(text).name(), 1000, false)));
    }

    private static List<Integer> shown(BarcodeActivity activity) {
        // Only VISIBLE IconButtons count, in the tree order Screens.views gives, so the assertions
        // check the order as well as which buttons appear.
        List<Integer> ids = new ArrayList<>();
        for (IconButton button : Screens.views(activity.getBinding().getRoot(), IconButton.class)) {
            if (button.getVisibility() == View.VISIBLE) ids.add(button.getId());
        }
        return ids;
    }

    private static Intent tap(Activity activity, View button) {
        button.performClick();
        idle();
        // The shadow removes the intent it returns, so each tap sees only the intent it started,
        // or null if it started none.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static final List<Integer> ALWAYS = List.of(R.id.button_copy, R.id.button_share_as_text, R.id.button_share_as_image);

    private static List<Integer> always(Integer... more) {
        List<Integer> ids = new ArrayList<>(ALWAYS);
        // Inserting at index 3 puts the extra ids after the three buttons every screen shows; for
        // example, always(A, B) gives copy, share as text, share as image, A, B.
        ids.addAll(3, List.of(more));
        return ids;
    }

    @Test
    public void createdPhoneCodeOffersItsActionsAndKeepsNameAndFavorite() throws Exception {
        Intent form = new Intent().putExtra(CreateBarcodeActivity.EXTRA_FORMAT, BarcodeFormat.QR_CODE)
                .putExtra(CreateBarcodeActivity.EXTRA_SCHEMA, BarcodeSchema.PHONE);
        CreateBarcodeActivity create = Robolectric.buildActivity(CreateBarcodeActivity.class, form).setup().get();
        ((FragmentCreateQrCodePhoneBinding) create.form).editText.setText("+4930123");
        Screens.tapMenu(create.getBinding().toolbar, R.id.item_create_barcode);
        BarcodeActivity screen = follow(create, BarcodeActivity.class);
        BarcodeActivityBinding b = screen.getBinding();
        assertEquals("tel:+4930123", b.barcodeTextTextView.getText().toString());
        assertEquals(always(R.id.button_call_phone_1, R.id.button_send_sms_or_mms_1), shown(screen));

        Intent dial = tap(screen, b.callPhone1Button);
        // Call uses ACTION_DIAL with the code's tel: URI, and SMS changes the scheme to smsto:.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+4930123", dial.getDataString());
        assertEquals("smsto:+4930123", tap(screen, b.sendSmsOrMms1Button).getDataString());
        tap(screen, b.copyButton);
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts the whole text, scheme included, on the clipboard.
        assertEquals("tel:+4930123", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        Intent share = tap(screen, b.shareAsTextButton);
        // Sharing wraps the real intent in a chooser, so the text is read from its EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals("tel:+4930123", ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        Intent image = tap(screen, b.shareAsImageButton).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", image.getType());

        b.editNameButton.performClick();
        AlertDialog dialog = (AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The name dialog's first EditText takes the new name, and its positive button saves it.
        Screens.views(dialog.getWindow().getDecorView(), EditText.class).get(0).setText("Office");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("Office", b.barcodeNameTextView.getText().toString());
        Screens.tapMenu(b.toolbar, R.id.item_favorite);

        // Reading the barcode back from the repository by id shows that the name and the favorite
        // flag were stored, not just displayed.
        BarcodeActivity reopened = open(RepositoryProvider.provide(screen).get(screen.barcode.id));
        assertEquals("Office", reopened.getBinding().barcodeNameTextView.getText().toString());
        assertTrue(reopened.barcode.isFavorite);
    }

    @Test
    public void eachSchemaShowsItsOwnButtonsAndStartsTheirIntents() {
        BarcodeActivity url = scanned("https://example.org/a");
        assertEquals(always(R.id.button_open_link), shown(url));
        assertEquals("https://example.org/a", tap(url, url.getBinding().openLinkButton).getDataString());

        BarcodeActivity email = scanned(BarcodeSchema.email("ann@example.org", "Hello", "Body"));
        assertEquals(always(R.id.button_send_email_1), shown(email));
        Intent mail = tap(email, email.getBinding().sendEmail1Button);
        // The address goes into the mailto: data, while the subject and body travel as extras.
        assertEquals("mailto:ann@example.org", mail.getDataString());
        assertEquals("Hello", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Body", mail.getStringExtra(Intent.EXTRA_TEXT));

        // The network name contains ';' and the password contains ':', both separators in the WIFI
        // text, and both come back intact below.
        BarcodeActivity wifi = scanned(BarcodeSchema.wifi("Home;Net", "pa:ss", "WPA", false));
        assertEquals(always(R.id.button_connect_to_wifi, R.id.button_copy_network_name,
                R.id.button_copy_network_password, R.id.button_open_wifi_settings), shown(wifi));
        Intent add = tap(wifi, wifi.getBinding().connectToWifiButton);
        // For a WPA network, connect offers it through ACTION_WIFI_ADD_NETWORKS with a suggestion
        // list; for WEP, tested below, it opens the Wi-Fi settings instead.
        assertEquals(Settings.ACTION_WIFI_ADD_NETWORKS, add.getAction());
        assertEquals("Home;Net", ((android.net.wifi.WifiNetworkSuggestion) add
                .getParcelableArrayListExtra(Settings.EXTRA_WIFI_NETWORK_LIST).get(0)).getSsid());
        tap(wifi, wifi.getBinding().copyNetworkPasswordButton);
        ClipboardManager clipboard = (ClipboardManager) wifi.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("pa:ss", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(Settings.ACTION_WIFI_SETTINGS, tap(wifi, wifi.getBinding().openWifiSettingsButton).getAction());
        BarcodeActivity wep = scanned("WIFI:T:WEP;S:OldRouter;P:abcde12345;;");
        assertEquals(Settings.ACTION_WIFI_SETTINGS, tap(wep, wep.getBinding().connectToWifiButton).getAction());

        BarcodeActivity geo = scanned("geo:48.85,2.35");
        assertEquals(always(R.id.button_show_location), shown(geo));
        assertEquals("geo:48.85,2.35", tap(geo, geo.getBinding().showLocationButton).getDataString());

        BarcodeActivity event = scanned(BarcodeSchema.event("Review", "20261215T100000", "20261215T113000", "Room 4", ""));
        assertEquals(always(R.id.button_add_to_calendar), shown(event));
        Intent calendar = tap(event, event.getBinding().addToCalendarButton);
        assertEquals(Intent.ACTION_INSERT, calendar.getAction());
        assertEquals(CalendarContract.Events.CONTENT_URI, calendar.getData());
        assertEquals("Review", calendar.getStringExtra(CalendarContract.Events.TITLE));
        assertEquals("Room 4", calendar.getStringExtra(CalendarContract.Events.EVENT_LOCATION));
        // Begin and end are 10:00 and 11:30 on one day, 90 × 60 × 1000 = 5,400,000 ms apart.
        // Comparing the difference keeps the check independent of the time zone used in the
        // conversion.
        assertEquals(90 * 60 * 1000L, calendar.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0)
                - calendar.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0));

        BarcodeActivity card = scanned("BEGIN:VCARD\nVERSION:3.0\nN:Doe;John\nFN:John Doe\nORG:Acme\n"
                + "TEL;TYPE=CELL:+111\nTEL:+222\nEMAIL:j@d.org\nEND:VCARD");
        // Two TEL lines give two call buttons and two SMS buttons, followed by the email and
        // add-to-contacts buttons in layout order.
        assertEquals(always(R.id.button_call_phone_1, R.id.button_call_phone_2, R.id.button_send_sms_or_mms_1,
                R.id.button_send_sms_or_mms_2, R.id.button_send_email_1, R.id.button_add_to_contacts), shown(card));
        assertEquals("tel:+222", tap(card, card.getBinding().callPhone2Button).getDataString());
        Intent contact = tap(card, card.getBinding().addToContactsButton);
        assertEquals(ContactsContract.Intents.Insert.ACTION, contact.getAction());
        // The contact name comes from FN, not N. The first TEL becomes the main phone, the second
        // the secondary phone, and ORG the company.
        assertEquals("John Doe", contact.getStringExtra(ContactsContract.Intents.Insert.NAME));
        assertEquals("+111", contact.getStringExtra(ContactsContract.Intents.Insert.PHONE));
        assertEquals("+222", contact.getStringExtra(ContactsContract.Intents.Insert.SECONDARY_PHONE));
        assertEquals("Acme", contact.getStringExtra(ContactsContract.Intents.Insert.COMPANY));

        BarcodeActivity bookmark = scanned(BarcodeSchema.bookmark("Docs", "http://docs.org"));
        assertEquals(always(R.id.button_open_link, R.id.button_save_bookmark), shown(bookmark));
        assertEquals("http://docs.org", tap(bookmark, bookmark.getBinding().saveBookmarkButton).getStringExtra("url"));
    }

    @Test
    public void schemaFieldsAreReadBackFromEachKindOfText() {
        Map<String, List<String>> mecard = BarcodeSchema.fields(BarcodeSchema.meCard("Jo;hn", "Doe", "+1", "j@d.org"));
        // MECARD's N holds the last name, a comma, then the first name, and the ';' inside the
        // first name survives building and reading back.
        assertEquals(List.of("Doe,Jo;hn"), mecard.get("N"));
        assertEquals(List.of("+1"), mecard.get("TEL"));

        Map<String, List<String>> mms = BarcodeSchema.fields("MMSTO:+1:Subject:Text: with colon");
        assertEquals(List.of("+1"), mms.get("TEL"));
        assertEquals(List.of("Subject"), mms.get("SUB"));
        // After the number and subject, the body keeps everything that follows, colons included.
        // SMSTO has no subject, so its body starts right after the number.
        assertEquals(List.of("Text: with colon"), mms.get("BODY"));
        assertEquals(List.of("Text: with colon"), BarcodeSchema.fields("SMSTO:+1:Text: with colon").get("BODY"));

        Map<String, List<String>> mailto = BarcodeSchema.fields("mailto:ann@example.org?subject=Hi%20there&body=x");
        assertEquals(List.of("ann@example.org"), mailto.get("EMAIL"));
        // Query parameters are percent-decoded, so %20 becomes a space.
        assertEquals(List.of("Hi there"), mailto.get("SUB"));

        // MEBKM fields end at ';', so the URL keeps the colon of its scheme.
        assertEquals(List.of("http://a.org/x"), BarcodeSchema.fields("MEBKM:TITLE:A;URL:http://a.org/x;;").get("URL"));
        Map<String, List<String>> wifi = BarcodeSchema.fields("WIFI:S:open;T:nopass;P:;;");
        assertEquals(List.of("open"), wifi.get("S"));
        // An empty P value leaves no P key at all, and plain text yields no fields.
        assertEquals(null, wifi.get("P"));
        assertTrue(BarcodeSchema.fields("just text").isEmpty());
        assertArrayEquals(new Object[]{"+49"}, BarcodeSchema.fields("TEL:+49").get("TEL").toArray());
    }
}
