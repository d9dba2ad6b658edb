/*
 * Shows one saved barcode passed in the intent and offers the actions its content allows.
 * onBindingReady reads the barcode and wires up the toolbar. showBarcode then fills the views and
 * redraws the image. showActions parses the text once into fields, a map from keys to lists of
 * values, which the button handlers read when clicked. Renaming and favorite toggles write through
 * the repository and call showBarcode again to refresh.
 */
package com.zaltetor.ui.barcode;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.wifi.WifiNetworkSuggestion;
import android.os.Build;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.google.zxing.BarcodeFormat;
import com.zaltetor.tool.qrcodebarcode.R;

import java.io.File;
import java.io.FileOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.binding.BarcodeActivityBinding;
import com.zaltetor.view.IconButton;
import app.ui.BaseViewBindingActivity;
import data.model.Barcode;
import data.repository.RepositoryProvider;
import kotlin.jvm.functions.Function1;
import model.BarcodeSchema;

/** One barcode: its image, text, format and date, and what can be done with it. */
public final class BarcodeActivity extends BaseViewBindingActivity<BarcodeActivityBinding> {
    public static final Companion Companion = new Companion();
    public static final String EXTRA_BARCODE = "barcode";
    /**
     * Set in onBindingReady from the intent extra; every other method reads it without a null
     * check.
     */
    public Barcode barcode;
    /**
     * Filled by showActions from BarcodeSchema.fields; values and value turn a missing key into an
     * empty result.
     */
    private Map<String, List<String>> fields;

    @Override
    public Function1<LayoutInflater, BarcodeActivityBinding> createBinding() {
        return BarcodeActivityBinding::inflate;
    }

    @Override
    public void onBindingReady(Bundle savedInstanceState) {
        super.onBindingReady(savedInstanceState);
        // The extra is required: without it, barcode is null and showBarcode throws.
        barcode = (Barcode) getIntent().getSerializableExtra(EXTRA_BARCODE);
        getBinding().toolbar.setNavigationOnClickListener(view -> finish());
        getBinding().toolbar.inflateMenu(R.menu.menu_barcode);
        getBinding().toolbar.setOnMenuItemClickListener(this::onMenuItemClick);
        // showBarcode runs first so that the image drawable is already set or cleared when
        // showActions decides whether to offer image sharing.
        showBarcode();
        showActions();
    }

    public final void showBarcode() {
        getBinding().toolbar.setTitle(barcode.format);
        getBinding().barcodeTextTextView.setText(barcode.text);
        getBinding().barcodeNameTextView.setText(barcode.name);
        getBinding().dateTextView.setText(
                new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault()).format(new Date(barcode.date)));
        // valueOf throws IllegalArgumentException if the stored schema name matches no enum
        // constant.
        getBinding().schemaImageView.setImageResource(BarcodeSchema.valueOf(barcode.schema).getIconRes());
        try {
            // Any failure, such as an unknown format name or text the format cannot hold, leaves
            // the image empty instead of crashing, and that empty image hides the share-as-image
            // action.
            getBinding().barcodeImageView.setImageBitmap(BarcodeImage.encode(barcode.text, BarcodeFormat.valueOf(barcode.format)));
        } catch (Exception e) {
            getBinding().barcodeImageView.setImageDrawable(null);
        }
        // The favorite icon follows the current flag, so a toggle in onMenuItemClick shows up
        // through this call.
        getBinding().toolbar.getMenu().findItem(R.id.item_favorite)
                .setIcon(barcode.isFavorite ? R.drawable.ic_favorite_checked : R.drawable.ic_favorite_unchecked);
    }

    /**
     * Never null: a key that the parse did not produce gives an empty list.
     */
    private List<String> values(String key) {
        List<String> values = fields.get(key);
        return values != null ? values : Collections.emptyList();
    }

    private String value(String key) {
        List<String> values = values(key);
        // Returns the first value or an empty string, so callers test isEmpty instead of null.
        return values.isEmpty() ? "" : values.get(0);
    }

    /**
     * A hidden button still gets its listener; visibility alone decides whether it can be used.
     */
    private void action(IconButton button, boolean shown, View.OnClickListener onClick) {
        button.setVisibility(shown ? View.VISIBLE : View.GONE);
        button.setOnClickListener(onClick);
    }

    /** Shows each action that the barcode's schema and values allow, and what it starts. */
    public final void showActions() {
        BarcodeActivityBinding b = getBinding();
        BarcodeSchema schema = BarcodeSchema.valueOf(barcode.schema);
        fields = BarcodeSchema.fields(barcode.text);
        // The TEL and EMAIL values in text order; the first three of each get buttons and any
        // further ones are ignored.
        List<String> phones = values("TEL"), emails = values("EMAIL");
        IconButton[] calls = {b.callPhone1Button, b.callPhone2Button, b.callPhone3Button};
        IconButton[] messages = {b.sendSmsOrMms1Button, b.sendSmsOrMms2Button, b.sendSmsOrMms3Button};
        IconButton[] mails = {b.sendEmail1Button, b.sendEmail2Button, b.sendEmail3Button};
        for (int i = 0; i < 3; i++) {
            // Slot i gets a phone or an email only when the list has more than i values; with two
            // phones, for example, the third call and message buttons are hidden. phone and email
            // are fresh locals on each pass, so each lambda captures its own slot's value.
            String phone = i < phones.size() ? phones.get(i) : null, email = i < emails.size() ? emails.get(i) : null;
            action(calls[i], phone != null, view -> startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone))));
            // MMS barcodes use the mmsto scheme and all others smsto; BODY and SUB are read from
            // fields at click time.
            action(messages[i], phone != null, view -> startActivity(new Intent(Intent.ACTION_SENDTO,
                    Uri.parse((schema == BarcodeSchema.MMS ? "mmsto:" : "smsto:") + phone))
                    .putExtra("sms_body", value("BODY")).putExtra("subject", value("SUB"))));
            action(mails[i], email != null, view -> startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email))
                    .putExtra(Intent.EXTRA_EMAIL, new String[]{email}).putExtra(Intent.EXTRA_SUBJECT, value("SUB"))
                    .putExtra(Intent.EXTRA_TEXT, value("BODY"))));
        }
        action(b.copyButton, true, view -> copy(barcode.text));
        action(b.shareAsTextButton, true, view -> startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND)
                .setType("text/plain").putExtra(Intent.EXTRA_TEXT, barcode.text), null)));
        // Hidden when encoding failed, because shareImage needs a bitmap in the image view.
        action(b.shareAsImageButton, b.barcodeImageView.getDrawable() != null, view -> shareImage());
        // Shown for any schema whose parse yields a URL value, not only for the URL schema.
        action(b.openLinkButton, !value("URL").isEmpty(), view -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(value("URL")))));
        action(b.saveBookmarkButton, schema == BarcodeSchema.BOOKMARK, view -> startActivity(new Intent(Intent.ACTION_INSERT,
                Uri.parse("content://browser/bookmarks")).putExtra("title", value("TITLE")).putExtra("url", value("URL"))));
        boolean wifi = schema == BarcodeSchema.WIFI;
        action(b.connectToWifiButton, wifi, view -> connectToWifi());
        action(b.copyNetworkNameButton, wifi, view -> copy(value("S")));
        action(b.copyNetworkPasswordButton, wifi && !value("P").isEmpty(), view -> copy(value("P")));
        action(b.openWifiSettingsButton, wifi, view -> startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS)));
        // The whole trimmed text is handed over unchanged as the view URI.
        action(b.showLocationButton, schema == BarcodeSchema.GEO, view -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(barcode.text.trim()))));
        // DTSTART and DTEND go through time, so a missing or malformed value becomes the current
        // time.
        action(b.addToCalendarButton, schema == BarcodeSchema.VEVENT, view -> startActivity(new Intent(Intent.ACTION_INSERT,
                CalendarContract.Events.CONTENT_URI).putExtra(CalendarContract.Events.TITLE, value("SUMMARY"))
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, time(value("DTSTART")))
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, time(value("DTEND")))
                .putExtra(CalendarContract.Events.EVENT_LOCATION, value("LOCATION"))
                .putExtra(CalendarContract.Events.DESCRIPTION, value("DESCRIPTION"))));
        // Uses the same phone and email lists that fed the call and mail buttons.
        action(b.addToContactsButton, schema == BarcodeSchema.VCARD || schema == BarcodeSchema.MECARD, view -> addToContacts(phones, emails));
        // The rename button works for every schema, unlike the conditional actions above.
        b.editNameButton.setOnClickListener(view -> rename());
    }

    private void copy(String text) {
        ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(barcode.format, text));
        Toast.makeText(this, R.string.copied, Toast.LENGTH_SHORT).show();
    }

    /** yyyyMMdd'T'HHmmss in local time, as the event form writes it. */
    private static long time(String value) {
        try {
            // Parses in the device time zone. An empty or malformed value throws ParseException
            // and falls back to now, so the calendar form still opens.
            return new SimpleDateFormat("yyyyMMdd'T'HHmmss", Locale.US).parse(value).getTime();
        } catch (ParseException e) {
            return System.currentTimeMillis();
        }
    }

    private void addToContacts(List<String> phones, List<String> emails) {
        // MECARD writes N as "last,first", a vCard as "last;first"; FN is the name as shown.
        String[] name = value("N").split("[,;]");
        // FN wins when present. An N without a separator is used as it is. An empty N gives an
        // empty name, because splitting an empty string yields one empty element.
        String shown = !value("FN").isEmpty() ? value("FN")
                : (name.length > 1 ? name[1] + " " + name[0] : name[0]).trim();
        Intent intent = new Intent(ContactsContract.Intents.Insert.ACTION).setType(ContactsContract.RawContacts.CONTENT_TYPE)
                .putExtra(ContactsContract.Intents.Insert.NAME, shown)
                .putExtra(ContactsContract.Intents.Insert.COMPANY, value("ORG"));
        // Row 0 holds the three phone keys and row 1 the three email keys, in the order the insert
        // form fills them.
        String[][] keys = {{ContactsContract.Intents.Insert.PHONE, ContactsContract.Intents.Insert.SECONDARY_PHONE,
                ContactsContract.Intents.Insert.TERTIARY_PHONE}, {ContactsContract.Intents.Insert.EMAIL,
                ContactsContract.Intents.Insert.SECONDARY_EMAIL, ContactsContract.Intents.Insert.TERTIARY_EMAIL}};
        // Values past the third of each kind are dropped, since there are only three slots.
        for (int i = 0; i < 3; i++) {
            if (i < phones.size()) intent.putExtra(keys[0][i], phones.get(i));
            if (i < emails.size()) intent.putExtra(keys[1][i], emails.get(i));
        }
        startActivity(intent);
    }

    private void connectToWifi() {
        // The suggestion API has no WEP: such a network is joined from the Wi-Fi settings.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R || value("T").equalsIgnoreCase("WEP")) {
            startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
            return;
        }
        WifiNetworkSuggestion.Builder network = new WifiNetworkSuggestion.Builder().setSsid(value("S"));
        // Only the WPA type gets a passphrase, applied as WPA2; any other type builds a suggestion
        // for an open network.
        if (value("T").equalsIgnoreCase("WPA")) network.setWpa2Passphrase(value("P"));
        ArrayList<WifiNetworkSuggestion> networks = new ArrayList<>(Collections.singletonList(network.build()));
        // The add-networks screen, which the version check above requires, asks the user to
        // confirm the suggestion.
        startActivity(new Intent(Settings.ACTION_WIFI_ADD_NETWORKS).putParcelableArrayListExtra(Settings.EXTRA_WIFI_NETWORK_LIST, networks));
    }

    private void shareImage() {
        // Each share overwrites the same cache file; mkdirs creates the shared folder when it is
        // missing.
        File file = new File(getCacheDir(), "shared/barcode.png");
        file.getParentFile().mkdirs();
        // The cast relies on the drawable coming from setImageBitmap, and the share button is
        // shown only when a drawable is present.
        Bitmap bitmap = ((android.graphics.drawable.BitmapDrawable) getBinding().barcodeImageView.getDrawable()).getBitmap();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
            return;
        }
        // getUriForFile needs a provider with this authority whose paths cover the file, otherwise
        // it throws IllegalArgumentException; the read grant lets the chosen app open the URI.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
        startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("image/png")
                .putExtra(Intent.EXTRA_STREAM, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION), null));
    }

    /** Asks for a new name and saves it; the name shows above the text from then on. */
    private void rename() {
        EditText input = new EditText(this);
        input.setText(barcode.name);
        new AlertDialog.Builder(this).setTitle(R.string.action_rename).setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // Saves the trimmed text, even when it is empty, then redraws the views from
                    // barcode.
                    RepositoryProvider.provide(this).setName(barcode, input.getText().toString().trim());
                    showBarcode();
                })
                .setNegativeButton(android.R.string.cancel, null).show();
    }

    public final boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.item_favorite) {
            // Saves the negated flag; showBarcode then reads barcode.isFavorite again to pick the
            // icon.
            RepositoryProvider.provide(this).setFavorite(barcode, !barcode.isFavorite);
            showBarcode();
            return true;
        }
        // Returning false leaves other menu items to default handling.
        return false;
    }

    public static final class Companion {
        public final void start(Context context, Barcode barcode, boolean isCreated) {
            // Only the barcode goes into the intent, as a Serializable extra that onBindingReady
            // reads back.
            context.startActivity(new Intent(context, BarcodeActivity.class)
                    .putExtra(EXTRA_BARCODE, barcode));
        }
    }
}
