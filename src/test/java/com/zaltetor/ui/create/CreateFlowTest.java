/*
 * Drives the barcode creation screens under Robolectric and checks what they produce. Each test
 * either opens MainActivity on its create tab through an intent action, or starts
 * CreateBarcodeActivity directly with a format and schema. It then fills the inflated form binding
 * and submits through the toolbar menu item. A successful submit starts BarcodeActivity: the test
 * follows it and compares the shown text, the text decoded back from the image, and the stored
 * format, schema and generated flag. Other checks call the form's buildText and the BarcodeSchema
 * builders directly, confirm BarcodeSchema.of classifies each builder's output, and confirm that
 * bad input produces a toast and starts no activity.
 */
package com.zaltetor.ui.create;

import static com.zaltetor.Screens.follow;
import static com.zaltetor.Screens.idle;
import static com.zaltetor.Screens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.zaltetor.Screens;
import com.zaltetor.tool.qrcodebarcode.R;
import com.zaltetor.ui.barcode.BarcodeActivity;
import com.zaltetor.ui.create.barcode.CreateBarcodeAllActivity;
import com.zaltetor.ui.create.qr.CreateQrCodeAllActivity;
import com.zaltetor.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.binding.CreateCode128Binding;
import app.binding.CreateUpcABinding;
import app.binding.EmailFormBinding;
import app.binding.EventFormBinding;
import app.binding.FragmentCreateQrCodeLocationBinding;
import app.binding.WifiFormBinding;
import model.BarcodeSchema;

@RunWith(RobolectricTestRunner.class)
public class CreateFlowTest {
    /**
     * Builds MainActivity from the create-barcode action so it opens on the create lists. The idle
     * call runs posted main-looper work so the recycler rows exist before any tapRow.
     */
    private static MainActivity createTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent("com.zaltetor.tool.qrcodebarcode.CREATE_BARCODE")).setup().get();
        idle();
        return main;
    }

    /**
     * Skips the list screens and opens the form activity straight from the two extras. The schema
     * may be null, as in the refusal test, where the format alone picks the form.
     */
    private static CreateBarcodeActivity open(BarcodeFormat format, BarcodeSchema schema) {
        Intent intent = new Intent().putExtra(CreateBarcodeActivity.EXTRA_FORMAT, format)
                .putExtra(CreateBarcodeActivity.EXTRA_SCHEMA, schema);
        return Robolectric.buildActivity(CreateBarcodeActivity.class, intent).setup().get();
    }

    /**
     * Submits whatever the form holds. The outcome is either a started BarcodeActivity, which
     * follow can pick up, or a toast with nothing started.
     */
    private static void create(CreateBarcodeActivity activity) {
        Screens.tapMenu(activity.getBinding().toolbar, R.id.item_create_barcode);
    }

    @Test
    public void urlFromCreateTabIsEncodedSavedAndShown() throws Exception {
        MainActivity main = createTab();
        // Row 1 of the QR list is expected to open the URL form, which the next assertion confirms
        // through the activity's schema field.
        tapRow(main.findViewById(R.id.recyclerViewQr), 1);
        CreateBarcodeActivity create = follow(main, CreateBarcodeActivity.class);
        assertEquals(BarcodeSchema.URL, create.schema);
        ((CreateCode128Binding) create.form).editText.setText("example.com");
        create(create);

        BarcodeActivity shown = follow(create, BarcodeActivity.class);
        assertEquals("http://example.com", shown.getBinding().barcodeTextTextView.getText().toString());
        // decode reads the rendered image back through a barcode reader, so this checks the
        // encoded content itself and not just the label above it.
        assertEquals("http://example.com", Screens.decode(shown.getBinding().barcodeImageView));
        assertEquals("QR_CODE", shown.barcode.format);
        assertEquals("URL", shown.barcode.schema);
        // Created codes are flagged as generated. The scan tests assert the opposite for codes
        // read from the camera.
        assertTrue(shown.barcode.isGenerated);
    }

    @Test
    public void textInAnyScriptDecodesBackUnderTheFormsCellTitle() throws Exception {
        // Mixed scripts make the encoders carry multi-byte characters. The titles array runs
        // parallel to formats by index, so each format's form title is checked against its entry.
        String text = "東京駅 8番出口 / नमस्ते café";
        BarcodeFormat[] formats = {BarcodeFormat.QR_CODE, BarcodeFormat.AZTEC, BarcodeFormat.PDF_417};
        String[] titles = {"Text", "Aztec", "PDF 417"};
        for (int i = 0; i < formats.length; i++) {
            CreateBarcodeActivity create = open(formats[i], BarcodeSchema.OTHER);
            assertEquals(titles[i], create.getBinding().toolbar.getTitle().toString());
            ((EditText) create.form.getRoot().findViewById(R.id.edit_text)).setText(text);
            create(create);
            assertEquals(text, Screens.decode(follow(create, BarcodeActivity.class).getBinding().barcodeImageView));
        }
    }

    @Test
    public void everyQrTypeAndFormatOpensItsForm() {
        MainActivity main = createTab();
        // Row 5 of the QR list opens the full list of QR types.
        tapRow(main.findViewById(R.id.recyclerViewQr), 5);
        CreateQrCodeAllActivity qrAll = follow(main, CreateQrCodeAllActivity.class);
        List<BarcodeSchema> schemas = new ArrayList<>();
        // Exactly 14 type rows are expected. Each must open a form whose container holds a single
        // child, and the 14 schemas collected must all be distinct.
        for (int i = 0; i < 14; i++) {
            tapRow(qrAll.getBinding().recyclerView, i);
            CreateBarcodeActivity form = follow(qrAll, CreateBarcodeActivity.class);
            assertEquals(1, form.getBinding().containerLayout.getChildCount());
            schemas.add(form.schema);
        }
        assertTrue(schemas.contains(BarcodeSchema.BOOKMARK));
        assertTrue(schemas.contains(BarcodeSchema.CRYPTOCURRENCY));
        assertEquals(14, new java.util.HashSet<>(schemas).size());

        // Row 3 of the barcode list opens the screen that splits formats into 1D and 2D lists.
        tapRow(main.findViewById(R.id.recyclerViewBar), 3);
        CreateBarcodeAllActivity barAll = follow(main, CreateBarcodeAllActivity.class);
        List<BarcodeFormat> formats = new ArrayList<>();
        // Every row of both lists must open a form. Across both lists the rows must cover 12
        // distinct formats, so a row that repeated another's format would fail the final count.
        for (RecyclerView list : new RecyclerView[]{barAll.getBinding().recyclerViewBar1d, barAll.getBinding().recyclerViewBar2d}) {
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                tapRow(list, i);
                CreateBarcodeActivity form = follow(barAll, CreateBarcodeActivity.class);
                assertNotNull(form.form);
                formats.add(form.format);
            }
        }
        assertEquals(12, new java.util.HashSet<>(formats).size());
    }

    @Test
    public void formsMakeTheirSchemaTexts() {
        CreateBarcodeActivity wifi = open(BarcodeFormat.QR_CODE, BarcodeSchema.WIFI);
        ((WifiFormBinding) wifi.form).networkNameEditText.setText("Home;Net");
        ((WifiFormBinding) wifi.form).passwordEditText.setText("secret");
        // The semicolon in the network name is escaped with a backslash, written as two in the
        // Java literal. The type comes out as WPA even though the test never chooses one.
        assertEquals("WIFI:T:WPA;S:Home\\;Net;P:secret;;", wifi.buildText());

        CreateBarcodeActivity geo = open(BarcodeFormat.QR_CODE, BarcodeSchema.GEO);
        FragmentCreateQrCodeLocationBinding location = (FragmentCreateQrCodeLocationBinding) geo.form;
        location.latitudeEditText.setText("48.85");
        location.longitudeEditText.setText("2.35");
        assertEquals("geo:48.85,2.35", geo.buildText());
        // A latitude of 91 lies outside the valid range of -90 to 90, so buildText returns null
        // instead of a geo text.
        location.latitudeEditText.setText("91");
        assertEquals(null, geo.buildText());

        CreateBarcodeActivity event = open(BarcodeFormat.QR_CODE, BarcodeSchema.VEVENT);
        EventFormBinding e = (EventFormBinding) event.form;
        e.titleEditText.setText("Meeting");
        e.startEditText.setText("20261215T100000");
        e.endEditText.setText("20261215T110000");
        // The event text places each field on its own line between BEGIN and END, and copies the
        // times exactly as typed.
        assertEquals("BEGIN:VEVENT\nSUMMARY:Meeting\nDTSTART:20261215T100000\nDTEND:20261215T110000\nEND:VEVENT",
                event.buildText());

        CreateBarcodeActivity otp = open(BarcodeFormat.QR_CODE, BarcodeSchema.OTP_AUTH);
        app.binding.FragmentCreateQrCodeOtpBinding o = (app.binding.FragmentCreateQrCodeOtpBinding) otp.form;
        // Spinner position 1 selects the counter-based type, as the hotp prefix below confirms.
        // idle lets the selection listener run, and that listener is what reveals the counter
        // field.
        o.optTypesSpinner.setSelection(1);
        idle();
        assertEquals(android.view.View.VISIBLE, o.counterInputLayout.getVisibility());
        o.generateRandomSecretButton.performClick();
        // The generated secret must be 32 characters from the Base32 alphabet of A to Z and 2 to
        // 7.
        assertTrue(o.secretEditText.getText().toString().matches("[A-Z2-7]{32}"));
        o.accountEditText.setText("bob");
        o.counterEditText.setText("7");
        assertTrue(otp.buildText().startsWith("otpauth://hotp/bob?secret="));
        // The counter is appended as the last query parameter.
        assertTrue(otp.buildText().endsWith("&counter=7"));
        CreateBarcodeActivity crypto = open(BarcodeFormat.QR_CODE, BarcodeSchema.CRYPTOCURRENCY);
        assertEquals(5, ((app.binding.CryptocurrencyFormBinding) crypto.form).cryptocurrencySpinner.getAdapter().getCount());

        assertEquals("MATMSG:TO:a@b.org;SUB:Hi;BODY:Text;;", BarcodeSchema.email("a@b.org", "Hi", "Text"));
        assertEquals("SMSTO:+123:hello", BarcodeSchema.sms("+123", "hello"));
        assertEquals("MECARD:N:Doe,John;TEL:+1;EMAIL:j@d.org;;", BarcodeSchema.meCard("John", "Doe", "+1", "j@d.org"));
        // For the time-based type, the issuer and account are joined with a colon that is
        // percent-encoded as %3A. The counter argument "0" never appears, because the text ends
        // with the period.
        assertEquals("otpauth://totp/Acme%3Abob?secret=ABC234&issuer=Acme&algorithm=SHA1&digits=6&period=30",
                BarcodeSchema.otp("totp", "Acme", "bob", "ABC234", "SHA1", "6", "30", "0"));
        // Empty optional arguments are dropped, which leaves only the amount parameter.
        assertEquals("bitcoin:1abc?amount=0.5", BarcodeSchema.cryptocurrency("bitcoin", "1abc", "0.5", "", ""));
        // This is a round trip: every schema's sample text must be classified back to that same
        // schema. OTHER uses plain words that match no schema's prefix.
        for (BarcodeSchema schema : BarcodeSchema.values()) {
            String text = schema == BarcodeSchema.OTHER ? "plain" : sample(schema);
            assertEquals(schema, BarcodeSchema.of(text));
        }
    }

    /**
     * Returns one minimal builder output per schema. Any constant without its own case gets meCard
     * text, so the round-trip loop passes only if that text is classified as that constant.
     */
    private static String sample(BarcodeSchema schema) {
        switch (schema) {
            case URL: return BarcodeSchema.url("example.com");
            case WIFI: return BarcodeSchema.wifi("n", "p", "WPA", false);
            case GEO: return BarcodeSchema.geo("1", "2", "");
            case VCARD: return BarcodeSchema.vCard("A", "B", "", "1", "");
            case MMS: return BarcodeSchema.mms("1", "s", "m");
            case SMS: return BarcodeSchema.sms("1", "m");
            case OTP_AUTH: return BarcodeSchema.otp("hotp", "", "a", "AB", "SHA1", "6", "30", "1");
            case PHONE: return BarcodeSchema.phone("1");
            case VEVENT: return BarcodeSchema.event("t", "20260101T000000", "20260101T010000", "", "");
            case EMAIL: return BarcodeSchema.email("a@b.c", "", "");
            case CRYPTOCURRENCY: return BarcodeSchema.cryptocurrency("ethereum", "0x1", "", "", "");
            case BOOKMARK: return BarcodeSchema.bookmark("t", "http://a.b");
            default: return BarcodeSchema.meCard("A", "B", "", "");
        }
    }

    @Test
    public void emptyMalformedOrUnencodableInputIsRefusedWithAMessage() {
        // Five digits cannot form an EAN-13 code. The activity must show the format error and
        // start nothing.
        CreateBarcodeActivity ean13 = open(BarcodeFormat.EAN_13, null);
        ((CreateCode128Binding) ean13.form).editText.setText("12345");
        create(ean13);
        assertEquals(ean13.getString(R.string.create_error_format), ShadowToast.getTextOfLatestToast());
        assertEquals(null, org.robolectric.Shadows.shadowOf(ean13).getNextStartedActivity());

        CreateBarcodeActivity upcA = open(BarcodeFormat.UPC_A, null);
        ((CreateUpcABinding) upcA.form).editText.setText("abcdefghijk");
        create(upcA);
        assertEquals(upcA.getString(R.string.create_error_format), ShadowToast.getTextOfLatestToast());

        CreateBarcodeActivity text = open(BarcodeFormat.QR_CODE, BarcodeSchema.OTHER);
        // Submitting an untouched text form reports empty input, not a format problem.
        create(text);
        assertEquals(text.getString(R.string.create_error_empty), ShadowToast.getTextOfLatestToast());

        CreateBarcodeActivity email = open(BarcodeFormat.QR_CODE, BarcodeSchema.EMAIL);
        ((EmailFormBinding) email.form).emailEditText.setText("not an address");
        create(email);
        assertEquals(email.getString(R.string.create_error_empty), ShadowToast.getTextOfLatestToast());
        assertEquals(null, org.robolectric.Shadows.shadowOf(email).getNextStartedActivity());
    }
}
