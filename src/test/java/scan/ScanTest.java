/*
 * Drives the scan tab of MainActivity under Robolectric with native graphics, so real PNG files
 * are written and decoded. Each test first resets the database and sets the camera permission
 * before the activity is built. Codes arrive either as camera frames passed to
 * CameraStandIn.showFrame, or through the from-file button, whose content request receives a
 * cached PNG URI as its result. A decoded code is saved and opened in BarcodeActivity, with
 * vibration and flash following RemoteConfig. A denied permission or an image without a code must
 * start nothing.
 */
package scan;

import static com.zaltetor.Screens.follow;
import static com.zaltetor.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Vibrator;

import com.budiyev.android.codescanner.CameraStandIn;
import com.google.zxing.BarcodeFormat;
import com.zaltetor.Screens;
import com.zaltetor.tool.qrcodebarcode.R;
import com.zaltetor.ui.barcode.BarcodeActivity;
import com.zaltetor.ui.barcode.BarcodeImage;
import com.zaltetor.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import app.binding.ScanBarcodeBinding;
import com.test.baseads.common.lifecycle.RuntimePermissionObserver;
import app.prefs.RemoteConfig;
import data.model.Barcode;
import data.repository.RepositoryProvider;

/** Real PNG files are written and read: the native graphics of Robolectric do that. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void freshDatabase() throws Exception {
        // Clears saved barcodes so ids and rows from one test never reach another.
        Screens.freshDatabase();
    }

    private MainActivity scanTab(boolean granted) {
        // The permission is set before the activity is built, because the scan fragment reads it
        // as it starts.
        if (granted) shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        else shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    private static ScanFragment scan(MainActivity main) {
        return (ScanFragment) main.getSupportFragmentManager().findFragmentByTag(ScanFragment.Companion.getTag());
    }

    /**
     * Compresses the bitmap to one fixed file in the cache directory, so each call overwrites the
     * last, and returns its file URI.
     */
    private Uri png(Bitmap bitmap) throws Exception {
        File file = new File(app.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /**
     * Clears earlier started intents and taps the from-file button, which must issue a content
     * request. It drops the plain started record of that request, hands back the image URI as an
     * OK result, and idles so the decode runs.
     */
    private static void pick(MainActivity main, Uri image) {
        shadowOf(main).clearNextStartedActivities();
        scan(main).getBinding().layoutScanFromFileContainer.performClick();
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        shadowOf(main).getNextStartedActivity();
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(image));
        idle();
    }

    @Test
    public void cameraFrameIsDecodedSavedAndOpenedWithVibrationFlashAndZoom() throws Exception {
        RemoteConfig.getInstance().setIsVibrate(true);
        // Vibration is switched on and flash off before the fragment is built, so the scanner
        // starts with flash disabled.
        RemoteConfig.getInstance().setIsFlash(false);
        MainActivity main = scanTab(true);
        ScanBarcodeBinding b = scan(main).getBinding();
        assertFalse(scan(main).codeScanner.isFlashEnabled());
        b.layoutFlashContainer.performClick();
        // Toggling the flash saves the new state to RemoteConfig, and the label changes to offer
        // turning it off.
        assertTrue(scan(main).codeScanner.isFlashEnabled());
        assertEquals(Boolean.TRUE, RemoteConfig.getInstance().getIsFlash());
        assertEquals(main.getString(R.string.scan_flash_off), b.textViewFlash.getText().toString());
        b.buttonIncreaseZoom.performClick();
        b.buttonIncreaseZoom.performClick();
        // Two increases reach 10, so each step adds 5 from a starting zoom of 0. One decrease
        // returns to 5, and the seek bar mirrors the scanner's zoom.
        assertEquals(10, scan(main).codeScanner.getZoom());
        assertEquals(10, b.seekBarZoom.getProgress());
        b.buttonDecreaseZoom.performClick();
        assertEquals(5, scan(main).codeScanner.getZoom());

        // showFrame returns true when an active scanner took the frame. With the permission
        // denied, the same call later returns false.
        assertTrue(CameraStandIn.showFrame(BarcodeImage.encode("WIFI:T:WPA;S:lab;P:pw;;", BarcodeFormat.QR_CODE)));
        idle();
        assertTrue(shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
        BarcodeActivity shown = follow(main, BarcodeActivity.class);
        assertEquals("WIFI:T:WPA;S:lab;P:pw;;", shown.getBinding().barcodeTextTextView.getText().toString());
        Barcode saved = RepositoryProvider.provide(app).get(shown.barcode.id);
        assertEquals("WIFI", saved.schema);
        // A code read from the camera is saved with its schema and is not flagged as generated.
        assertFalse(saved.isGenerated);
    }

    @Test
    public void pickedImageIsDecodedTheSameWay() throws Exception {
        RemoteConfig.getInstance().setIsVibrate(false);
        MainActivity main = scanTab(true);
        pick(main, png(BarcodeImage.encode("5901234123457", BarcodeFormat.EAN_13)));
        // With vibration turned off, a successful decode must not vibrate.
        assertFalse(shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
        BarcodeActivity shown = follow(main, BarcodeActivity.class);
        assertEquals("5901234123457", shown.barcode.text);
        assertEquals("EAN_13", shown.barcode.format);
    }

    @Test
    public void imageWithoutCodeIsToldAndDeniedCameraStartsNoScan() throws Exception {
        MainActivity main = scanTab(false);
        String[] asked = shadowOf(main).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.CAMERA, asked[0]);
        // The camera request is answered as denied through the activity's result callback.
        main.onRequestPermissionsResult(shadowOf(main).getLastRequestedPermission().requestCode, asked,
                new int[]{PackageManager.PERMISSION_DENIED});
        idle();
        assertFalse(scan(main).permissionGranted);
        java.util.Map<String, Boolean> mixed = new java.util.LinkedHashMap<>();
        mixed.put(Manifest.permission.CAMERA, false);
        mixed.put(Manifest.permission.VIBRATE, true);
        // A mixed result where only the camera is refused still leaves the scan ungranted, so the
        // camera entry decides.
        RuntimePermissionObserver.onPermissionResult(scan(main).permissionObserver, mixed);
        assertFalse(scan(main).permissionGranted);
        assertFalse(CameraStandIn.showFrame(BarcodeImage.encode("unseen", BarcodeFormat.QR_CODE)));

        Bitmap blank = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        // A plain white image holds no code. The scan must report that with a toast and open
        // nothing.
        blank.eraseColor(0xFFFFFFFF);
        pick(main, png(blank));
        assertEquals(main.getString(R.string.scan_no_code), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
