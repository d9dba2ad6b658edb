/*
 * Screen logic for the Scan tab. The camera preview runs only while three conditions hold at once:
 * camera permission granted, tab selected and fragment resumed. startScanning is the single gate
 * that checks them, and it is called from onResume, the permission callback and onSelected. Codes
 * decoded from camera frames and from a picked image both end in onDecoded, which may vibrate,
 * saves the code through the repository and opens the barcode screen. The flashlight state is
 * shared with Settings through RemoteConfig's getIsFlash and setIsFlash.
 */
package scan;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.budiyev.android.codescanner.CodeScanner;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.test.baseads.common.lifecycle.RuntimePermissionObserver;
import com.zaltetor.tool.qrcodebarcode.R;
import com.zaltetor.ui.barcode.BarcodeActivity;

import java.io.InputStream;
import java.util.Collections;

import app.binding.ScanBarcodeBinding;
import app.prefs.RemoteConfig;
import base.BaseFragment;
import data.model.Barcode;
import data.repository.RepositoryProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import model.BarcodeSchema;

/**
 * The Scan tab: with the camera permission, the scanner decodes the camera's frames; a code found,
 * or one in a picked image, is saved to History and opened on the barcode screen.
 */
public final class ScanFragment extends BaseFragment<ScanBarcodeBinding> {
    public static final Tags Companion = new Tags();
    public static final String TAG = "ScanFragment";
    private static final int ZOOM_STEP = 5;

    /**
     * Lifecycle observer that carries the camera permission request; its callbacks are set in
     * onCreate before it is added to the lifecycle.
     */
    public final RuntimePermissionObserver permissionObserver = new RuntimePermissionObserver();
    public CodeScanner codeScanner;
    /**
     * Holds the last known camera permission result; startScanning will not start the preview
     * while it is false.
     */
    public boolean permissionGranted;
    /**
     * Starts true, so the fragment scans when it is first shown; onSelected and onDeselected flip
     * it as tabs switch.
     */
    public boolean selected = true;
    private ActivityResultLauncher<String> pickImage;

    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, ScanBarcodeBinding> getBindingInflater() {
        return ScanBarcodeBinding::inflate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        permissionObserver.activity = requireActivity();
        permissionObserver.onGranted = () -> {
            permissionGranted = true;
            startScanning();
            return Unit.INSTANCE;
        };
        permissionObserver.onDenied = () -> {
            permissionGranted = false;
            return Unit.INSTANCE;
        };
        getLifecycle().addObserver(permissionObserver);
        // Result launchers must be registered while the fragment is being created, before it is
        // started, so this cannot wait for the click handler.
        pickImage = registerForActivityResult(new ActivityResultContracts.GetContent(), this::decodeFile);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The scanner is bound to the binding's view, so it exists only after initViews. setZoom,
        // applyFlashSetting and showFlash use it without a null check, so they must run after this
        // line.
        codeScanner = new CodeScanner(requireContext(), getBinding().scannerView);
        codeScanner.setDecodeCallback(this::onDecoded);
        codeScanner.setErrorCallback(error -> Toast.makeText(requireContext(), error.getMessage(), Toast.LENGTH_LONG).show());
        // With the max equal to MAX_ZOOM, seek bar progress maps one to one onto the scanner's
        // zoom value.
        getBinding().seekBarZoom.setMax(CodeScanner.MAX_ZOOM);
        applyFlashSetting();
    }

    @Override
    public void initListeners() {
        getBinding().layoutFlashContainer.setOnClickListener(view -> {
            boolean enabled = !codeScanner.isFlashEnabled();
            codeScanner.setFlashEnabled(enabled);
            // Saving the new state keeps the Settings switch and later applyFlashSetting calls in
            // step with the live flashlight.
            RemoteConfig.Companion.getInstance().setIsFlash(enabled);
            showFlash();
        });
        // setZoom clamps the result: at zoom 0, pressing minus gives -5, which is stored as 0.
        getBinding().buttonIncreaseZoom.setOnClickListener(view -> setZoom(codeScanner.getZoom() + ZOOM_STEP));
        getBinding().buttonDecreaseZoom.setOnClickListener(view -> setZoom(codeScanner.getZoom() - ZOOM_STEP));
        getBinding().seekBarZoom.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Also fires when setZoom calls setProgress, which sets the scanner to the same
                // clamped value a second time.
                codeScanner.setZoom(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });
        getBinding().layoutScanFromFileContainer.setOnClickListener(view -> pickImage.launch("image/*"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden tab neither starts the camera nor asks for the permission.
        if (!selected) return;
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            permissionGranted = true;
            startScanning();
        } else if (permissionObserver.permissionLauncher != null) {
            // On a grant, the observer's onGranted callback sets the flag and calls startScanning;
            // a denial only clears the flag.
            permissionObserver.permissionLauncher.launch(new String[]{Manifest.permission.CAMERA});
        }
    }

    @Override
    public void onPause() {
        if (codeScanner != null) codeScanner.stopPreview();
        super.onPause();
    }

    /** Shown by the bottom bar: scanning goes on. */
    public void onSelected() {
        selected = true;
        // Settings may have changed the flashlight while another tab showed.
        if (codeScanner != null) applyFlashSetting();
        // Does nothing unless the permission is already known to be granted and the fragment is
        // resumed; the next onResume tries again.
        startScanning();
    }

    /** Another tab is shown: scanning stops. */
    public void onDeselected() {
        selected = false;
        if (codeScanner != null) codeScanner.stopPreview();
    }

    public final void startScanning() {
        // All four conditions must hold. For example, a granted permission on a deselected tab
        // leaves the preview stopped until onSelected.
        if (permissionGranted && selected && codeScanner != null && isResumed()) codeScanner.startPreview();
    }

    public final void setZoom(int zoom) {
        int bounded = Math.max(0, Math.min(CodeScanner.MAX_ZOOM, zoom));
        codeScanner.setZoom(bounded);
        getBinding().seekBarZoom.setProgress(bounded);
    }

    /** The flashlight as is_flash says. */
    public final void applyFlashSetting() {
        // A null stored value counts as off, because only Boolean.TRUE turns the flash on.
        codeScanner.setFlashEnabled(Boolean.TRUE.equals(RemoteConfig.Companion.getInstance().getIsFlash()));
        showFlash();
    }

    public final void showFlash() {
        getBinding().imageViewFlash.setActivated(codeScanner.isFlashEnabled());
        getBinding().textViewFlash.setText(codeScanner.isFlashEnabled() ? R.string.scan_flash_off : R.string.scan_flash_on);
    }

    public final void decodeFile(Uri uri) {
        if (uri == null) return;
        Result result = null;
        try (InputStream in = requireContext().getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            int width = bitmap.getWidth(), height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))),
                    Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE));
        } catch (Exception e) {
            // No image, or no code in it.
        }
        // Any failure above leaves result null: a stream that cannot be opened, a file
        // BitmapFactory cannot decode (a null bitmap, so getWidth throws), or ZXing finding no
        // code.
        if (result == null) {
            Toast.makeText(requireContext(), R.string.scan_no_code, Toast.LENGTH_LONG).show();
        } else {
            onDecoded(result);
        }
    }

    public final void onDecoded(Result result) {
        Context context = getContext();
        // A null context means the fragment is no longer attached, so the result is dropped.
        if (context == null) return;
        if (Boolean.TRUE.equals(RemoteConfig.Companion.getInstance().getIsVibrate())) {
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) vibrator.vibrate(100);
        }
        // The schema name saved here comes from BarcodeSchema.of(...).name(), which
        // HistoryListAdapter later passes to BarcodeSchema.valueOf. The barcode returned by save,
        // not the one built here, is what the barcode screen receives.
        Barcode barcode = RepositoryProvider.provide(context).save(new Barcode(result.getText(),
                result.getBarcodeFormat().name(), BarcodeSchema.of(result.getText()).name(), System.currentTimeMillis(), false));
        BarcodeActivity.Companion.start(context, barcode, false);
    }

    /** Named apart from the Companion field, so Kotlin callers reach the field too. */
    public static final class Tags {
        public String getTag() {
            return TAG;
        }
    }
}
