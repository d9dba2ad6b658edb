/*
 * Builds a new barcode from a form chosen by the requested format and schema. onBindingReady reads
 * both from the intent, titles the toolbar and adds the form from inflateForm to the container. On
 * the create action, buildText picks its reading by the form binding's class, validates the fields
 * and formats the text through BarcodeSchema. create then test-encodes that text, saves it through
 * the repository and opens it in BarcodeActivity. The form field is the only state shared between
 * inflating and building.
 */
package com.zaltetor.ui.create;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.viewbinding.ViewBinding;

import com.google.zxing.BarcodeFormat;
import com.zaltetor.tool.qrcodebarcode.R;
import com.zaltetor.ui.barcode.BarcodeActivity;
import com.zaltetor.ui.barcode.BarcodeImage;

import java.security.SecureRandom;

import app.binding.ActivityCreateBarcodeBinding;
import app.binding.BookmarkFormBinding;
import app.binding.CreateAztecBinding;
import app.binding.CreateCodabarBinding;
import app.binding.CreateCode128Binding;
import app.binding.CreateCode39Binding;
import app.binding.CreateCode93Binding;
import app.binding.CreateUpcABinding;
import app.binding.CreateUpcEBinding;
import app.binding.CryptocurrencyFormBinding;
import app.binding.EmailFormBinding;
import app.binding.EventFormBinding;
import app.binding.FragmentCreateQrCodeLocationBinding;
import app.binding.FragmentCreateQrCodeMecardBinding;
import app.binding.FragmentCreateQrCodeMmsBinding;
import app.binding.FragmentCreateQrCodeOtpBinding;
import app.binding.FragmentCreateQrCodePhoneBinding;
import app.binding.WifiFormBinding;
import app.ui.BaseViewBindingActivity;
import data.model.Barcode;
import data.repository.RepositoryProvider;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import model.BarcodeSchema;

/**
 * The form for one barcode format (and, for QR codes, one schema). The toolbar's create action
 * makes the text from the form, encodes it with ZXing, saves it to History and opens it.
 */
public final class CreateBarcodeActivity extends BaseViewBindingActivity<ActivityCreateBarcodeBinding> {
    public static final Companion Companion = new Companion();
    public static final String EXTRA_FORMAT = "format";
    public static final String EXTRA_SCHEMA = "schema";
    /**
     * The 32 base32 symbols, indexed 0 to 31 by randomSecret.
     */
    private static final String BASE32 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";

    public BarcodeFormat format;
    public BarcodeSchema schema;
    /**
     * Set once in onBindingReady; buildText picks how to read the form by this binding's class.
     */
    public ViewBinding form;

    @Override
    public Function1<LayoutInflater, ActivityCreateBarcodeBinding> createBinding() {
        return ActivityCreateBarcodeBinding::inflate;
    }

    @Override
    public void onBindingReady(Bundle savedInstanceState) {
        super.onBindingReady(savedInstanceState);
        // The format extra is required; the schema extra may be absent and then falls back to
        // OTHER.
        format = (BarcodeFormat) getIntent().getSerializableExtra(EXTRA_FORMAT);
        BarcodeSchema given = (BarcodeSchema) getIntent().getSerializableExtra(EXTRA_SCHEMA);
        schema = given != null ? given : BarcodeSchema.OTHER;
        // QR codes are titled by their schema, every other format by its own name.
        getBinding().toolbar.setTitle(format == BarcodeFormat.QR_CODE ? schema.getLabelRes() : formatLabel(format));
        getBinding().toolbar.setNavigationOnClickListener(view -> finish());
        getBinding().toolbar.inflateMenu(R.menu.menu_create_barcode);
        getBinding().toolbar.setOnMenuItemClickListener(item -> {
            create();
            return true;
        });
        form = inflateForm(LayoutInflater.from(this));
        getBinding().containerLayout.addView(form.getRoot());
    }

    /** The label of the format's cell in the create grids. */
    private static int formatLabel(BarcodeFormat format) {
        // Formats without a case, Code 128 among them, get the Code 128 label.
        switch (format) {
            case AZTEC: return R.string.barcode_format_aztec;
            case CODABAR: return R.string.barcode_format_codabar;
            case CODE_39: return R.string.barcode_format_code_39;
            case CODE_93: return R.string.barcode_format_code_93;
            case DATA_MATRIX: return R.string.barcode_format_data_matrix;
            case EAN_8: return R.string.barcode_format_ean_8;
            case EAN_13: return R.string.barcode_format_ean_13;
            case ITF: return R.string.barcode_format_itf_14;
            case PDF_417: return R.string.barcode_format_pdf_417;
            case UPC_A: return R.string.barcode_format_upc_a;
            case UPC_E: return R.string.barcode_format_upc_e;
            default: return R.string.barcode_format_code_128;
        }
    }

    public final ViewBinding inflateForm(LayoutInflater inflater) {
        // The schema matters only for QR codes; every other format ignores it.
        if (format != BarcodeFormat.QR_CODE) {
            switch (format) {
                case AZTEC: return CreateAztecBinding.inflate(inflater);
                case CODABAR: return CreateCodabarBinding.inflate(inflater);
                case CODE_39: return CreateCode39Binding.inflate(inflater);
                case CODE_93: return CreateCode93Binding.inflate(inflater);
                case UPC_A: return CreateUpcABinding.inflate(inflater);
                case UPC_E: return CreateUpcEBinding.inflate(inflater);
                default:
                    // Code 128, and the formats without a form of their own, take one text field.
                    CreateCode128Binding single = CreateCode128Binding.inflate(inflater);
                    // EAN-8, EAN-13 and ITF carry digits only, so their field gets a number
                    // keyboard; other checks, such as length, are left to the test encode in
                    // create.
                    boolean digits = format == BarcodeFormat.EAN_13 || format == BarcodeFormat.EAN_8
                            || format == BarcodeFormat.ITF;
                    single.editText.setInputType(digits ? InputType.TYPE_CLASS_NUMBER : InputType.TYPE_CLASS_TEXT);
                    return single;
            }
        }
        // Schemas without a case, OTHER among them, get the plain one-field form.
        switch (schema) {
            case URL: {
                CreateCode128Binding url = CreateCode128Binding.inflate(inflater);
                url.editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
                url.editText.setHint(R.string.create_hint_url);
                return url;
            }
            case WIFI: {
                WifiFormBinding wifi = WifiFormBinding.inflate(inflater);
                // No selection listener: buildText reads the selected position when it runs.
                spinner(wifi.encryptionSpinner, R.array.wifi_encryptions, null);
                return wifi;
            }
            case GEO: return FragmentCreateQrCodeLocationBinding.inflate(inflater);
            case VCARD:
            // vCard and MeCard share one form; buildText picks the output syntax by schema.
            case MECARD: return FragmentCreateQrCodeMecardBinding.inflate(inflater);
            case SMS: {
                FragmentCreateQrCodeMmsBinding sms = FragmentCreateQrCodeMmsBinding.inflate(inflater);
                // SMS reuses the MMS form with the subject field hidden, and buildText ignores the
                // subject for SMS.
                sms.subjectEditText.setVisibility(View.GONE);
                return sms;
            }
            case MMS: return FragmentCreateQrCodeMmsBinding.inflate(inflater);
            case OTP_AUTH: return otpForm(inflater);
            case PHONE: return FragmentCreateQrCodePhoneBinding.inflate(inflater);
            case VEVENT: return EventFormBinding.inflate(inflater);
            case EMAIL: return EmailFormBinding.inflate(inflater);
            case CRYPTOCURRENCY: {
                CryptocurrencyFormBinding crypto = CryptocurrencyFormBinding.inflate(inflater);
                spinner(crypto.cryptocurrencySpinner, R.array.cryptocurrencies, null);
                return crypto;
            }
            case BOOKMARK: return BookmarkFormBinding.inflate(inflater);
            default: return CreateCode128Binding.inflate(inflater);
        }
    }

    private FragmentCreateQrCodeOtpBinding otpForm(LayoutInflater inflater) {
        FragmentCreateQrCodeOtpBinding otp = FragmentCreateQrCodeOtpBinding.inflate(inflater);
        spinner(otp.algorithmsSpinner, R.array.otp_algorithms, null);
        // The counter belongs to HOTP only; TOTP uses the period.
        spinner(otp.optTypesSpinner, R.array.otp_types, position -> {
            // Position 1 of otp_types is HOTP, matching the check in buildText; every other
            // position is treated as TOTP.
            boolean hotp = position == 1;
            otp.counterInputLayout.setVisibility(hotp ? View.VISIBLE : View.GONE);
            otp.periodEditText.setVisibility(hotp ? View.GONE : View.VISIBLE);
        });
        otp.generateRandomSecretButton.setOnClickListener(view -> otp.secretEditText.setText(randomSecret()));
        return otp;
    }

    /** A random 32-character base32 secret (160 bits). */
    public static String randomSecret() {
        // Each of the 32 picks is one of 32 symbols, which is 5 bits, so the secret holds 32 × 5 =
        // 160 bits.
        SecureRandom random = new SecureRandom();
        StringBuilder secret = new StringBuilder();
        for (int i = 0; i < 32; i++) secret.append(BASE32.charAt(random.nextInt(32)));
        return secret.toString();
    }

    private void spinner(Spinner spinner, int items, java.util.function.IntConsumer onSelected) {
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, items, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // Spinners whose choice is only read at build time pass null and get no listener.
        if (onSelected == null) return;
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                onSelected.accept(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });
    }

    private static String text(EditText editText) {
        // Every read trims, so a field of only spaces counts as empty.
        return editText.getText().toString().trim();
    }

    private static boolean anyEmpty(EditText... fields) {
        // Returns true at the first field that is empty after trimming.
        for (EditText field : fields) if (text(field).isEmpty()) return true;
        return false;
    }

    /** The barcode text of the form, or null when a required field is empty or malformed. */
    public final String buildText() {
        ViewBinding f = form;
        // The phone form is handled before the generic edit_text lookup below, so its value is
        // always formatted by BarcodeSchema.phone.
        if (f instanceof FragmentCreateQrCodePhoneBinding) {
            String phone = nonEmpty(text(((FragmentCreateQrCodePhoneBinding) f).editText));
            return phone == null ? null : BarcodeSchema.phone(phone);
        }
        // Every other form with the one field edit_text: each format's, plain text and URL.
        EditText single = f.getRoot().findViewById(R.id.edit_text);
        // findViewById searches the whole form, so this branch takes any form containing a view
        // with this id; forms without one get null and fall through to the checks below.
        if (single != null) {
            String value = nonEmpty(text(single));
            // Only the URL schema wraps the value with BarcodeSchema.url; the format forms and
            // plain text use it unchanged, and an empty field gives null.
            return value != null && schema == BarcodeSchema.URL ? BarcodeSchema.url(value) : value;
        }
        if (f instanceof WifiFormBinding) {
            WifiFormBinding w = (WifiFormBinding) f;
            // The network name is the only required field; an empty password is passed through.
            if (anyEmpty(w.networkNameEditText)) return null;
            // Indexed by spinner position, so wifi_encryption_codes must list its entries in the
            // same order as wifi_encryptions.
            String[] encryptions = getResources().getStringArray(R.array.wifi_encryption_codes);
            return BarcodeSchema.wifi(text(w.networkNameEditText), text(w.passwordEditText),
                    encryptions[w.encryptionSpinner.getSelectedItemPosition()], false);
        }
        if (f instanceof FragmentCreateQrCodeLocationBinding) {
            FragmentCreateQrCodeLocationBinding l = (FragmentCreateQrCodeLocationBinding) f;
            try {
                double latitude = Double.parseDouble(text(l.latitudeEditText));
                double longitude = Double.parseDouble(text(l.longitudeEditText));
                // Latitude must lie within ±90 and longitude within ±180; 91 or -181, for example,
                // returns null.
                if (Math.abs(latitude) > 90 || Math.abs(longitude) > 180) return null;
                // Altitude is optional, but a given value must parse; the parsed number is thrown
                // away.
                if (!text(l.altitudeEditText).isEmpty()) Double.parseDouble(text(l.altitudeEditText));
            } catch (NumberFormatException e) {
                return null;
            }
            // The trimmed strings go into the text, so the user's digits are kept rather than
            // Double's rendering of them.
            return BarcodeSchema.geo(text(l.latitudeEditText), text(l.longitudeEditText), text(l.altitudeEditText));
        }
        if (f instanceof FragmentCreateQrCodeMecardBinding) {
            FragmentCreateQrCodeMecardBinding c = (FragmentCreateQrCodeMecardBinding) f;
            // Either name is enough; null only when both are empty.
            if (anyEmpty(c.firstNameEditText) && anyEmpty(c.lastNameEditText)) return null;
            return schema == BarcodeSchema.VCARD
                    ? BarcodeSchema.vCard(text(c.firstNameEditText), text(c.lastNameEditText), "", text(c.phoneEditText), text(c.emailEditText))
                    : BarcodeSchema.meCard(text(c.firstNameEditText), text(c.lastNameEditText), text(c.phoneEditText), text(c.emailEditText));
        }
        if (f instanceof FragmentCreateQrCodeMmsBinding) {
            FragmentCreateQrCodeMmsBinding m = (FragmentCreateQrCodeMmsBinding) f;
            // The phone number is required; the message and subject may be empty.
            if (anyEmpty(m.phoneEditText)) return null;
            return schema == BarcodeSchema.SMS
                    ? BarcodeSchema.sms(text(m.phoneEditText), text(m.messageEditText))
                    : BarcodeSchema.mms(text(m.phoneEditText), text(m.subjectEditText), text(m.messageEditText));
        }
        if (f instanceof FragmentCreateQrCodeOtpBinding) {
            FragmentCreateQrCodeOtpBinding o = (FragmentCreateQrCodeOtpBinding) f;
            // Upper-casing lets lower-case input pass the base32 check of A to Z, 2 to 7 and
            // trailing = padding; "abc234" becomes "ABC234" and passes, while "abc1" fails on the
            // 1.
            String secret = text(o.secretEditText).toUpperCase();
            if (anyEmpty(o.accountEditText, o.secretEditText) || !secret.matches("[A-Z2-7]+=*")) return null;
            boolean hotp = o.optTypesSpinner.getSelectedItemPosition() == 1;
            // Empty digits, period and counter fall back to 6, 30 and 0, and both period and
            // counter are passed whichever type is chosen.
            return BarcodeSchema.otp(hotp ? "hotp" : "totp", text(o.issuerEditText), text(o.accountEditText), secret,
                    o.algorithmsSpinner.getSelectedItem().toString(), orDefault(text(o.digitsEditText), "6"),
                    orDefault(text(o.periodEditText), "30"), orDefault(text(o.counterEditText), "0"));
        }
        if (f instanceof EventFormBinding) {
            EventFormBinding e = (EventFormBinding) f;
            // Start and end must be exactly eight digits, a T and six digits, which is the pattern
            // BarcodeActivity's time parser reads back.
            String pattern = "\\d{8}T\\d{6}";
            if (anyEmpty(e.titleEditText) || !text(e.startEditText).matches(pattern) || !text(e.endEditText).matches(pattern)) {
                return null;
            }
            return BarcodeSchema.event(text(e.titleEditText), text(e.startEditText), text(e.endEditText),
                    text(e.locationEditText), text(e.descriptionEditText));
        }
        if (f instanceof EmailFormBinding) {
            EmailFormBinding m = (EmailFormBinding) f;
            // The platform's email pattern decides validity, and an empty address fails it.
            if (!android.util.Patterns.EMAIL_ADDRESS.matcher(text(m.emailEditText)).matches()) return null;
            return BarcodeSchema.email(text(m.emailEditText), text(m.subjectEditText), text(m.messageEditText));
        }
        if (f instanceof CryptocurrencyFormBinding) {
            CryptocurrencyFormBinding c = (CryptocurrencyFormBinding) f;
            if (anyEmpty(c.addressEditText)) return null;
            // Indexed by spinner position, so cryptocurrency_schemes must follow the order of
            // cryptocurrencies.
            String[] coins = getResources().getStringArray(R.array.cryptocurrency_schemes);
            return BarcodeSchema.cryptocurrency(coins[c.cryptocurrencySpinner.getSelectedItemPosition()],
                    text(c.addressEditText), text(c.amountEditText), text(c.labelEditText), text(c.messageEditText));
        }
        if (f instanceof BookmarkFormBinding) {
            BookmarkFormBinding b = (BookmarkFormBinding) f;
            if (anyEmpty(b.editTextUrl)) return null;
            // The URL goes through BarcodeSchema.url, just as in the URL schema.
            return BarcodeSchema.bookmark(text(b.editTextTitle), BarcodeSchema.url(text(b.editTextUrl)));
        }
        // Reached only by a form binding that none of the branches above handles.
        return null;
    }

    private static String nonEmpty(String value) {
        return value.isEmpty() ? null : value;
    }

    private static String orDefault(String value, String fallback) {
        return value.isEmpty() ? fallback : value;
    }

    /** Refuses an empty or malformed form, or a text the format cannot hold, with a message. */
    public final void create() {
        String text = buildText();
        if (text == null) {
            Toast.makeText(this, R.string.create_error_empty, Toast.LENGTH_LONG).show();
            return;
        }
        try {
            // Test-encoding rejects text the format cannot hold before anything is saved; the
            // bitmap is thrown away and BarcodeActivity draws it again.
            BarcodeImage.encode(text, format);
        } catch (Exception e) {
            Toast.makeText(this, R.string.create_error_format, Toast.LENGTH_LONG).show();
            return;
        }
        // The stored schema is the one BarcodeSchema.of detects in the final text, not the
        // requested one.
        Barcode barcode = RepositoryProvider.provide(this).save(new Barcode(text, format.name(),
                BarcodeSchema.of(text).name(), System.currentTimeMillis(), true));
        BarcodeActivity.Companion.start(this, barcode, true);
        // Finishing replaces the form with BarcodeActivity, so going back does not return to the
        // form.
        finish();
    }

    public static final class Companion {
        public final void start(Context context, BarcodeFormat format, BarcodeSchema schema, String text) {
            context.startActivity(new Intent(context, CreateBarcodeActivity.class)
                    .putExtra(EXTRA_FORMAT, format).putExtra(EXTRA_SCHEMA, schema));
        }

        /** start, where a set mask bit gives that argument its default (no schema, no text). */
        public static void start$default(Companion companion, Context context, BarcodeFormat format,
                                         BarcodeSchema schema, String text, int mask, DefaultConstructorMarker marker) {
            // Kotlin numbers the mask bits by parameter position: 4 is schema and 8 is text, so
            // mask 12 passes null for both.
            companion.start(context, format, (mask & 4) != 0 ? null : schema, (mask & 8) != 0 ? null : text);
        }
    }
}
