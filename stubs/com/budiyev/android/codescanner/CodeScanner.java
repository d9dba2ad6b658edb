/* Replacement for the code-scanner library (not served by the registry); the camera is a stand-in: see CameraStandIn. */
package com.budiyev.android.codescanner;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

/** Decodes the camera's frames with ZXing while previewing; flash and zoom are its state. */
public final class CodeScanner {
    public static final int MAX_ZOOM = 100;
    private final CodeScannerView view;
    private DecodeCallback decodeCallback;
    private ErrorCallback errorCallback;
    private boolean flashEnabled;
    private int zoom;

    public CodeScanner(Context context, CodeScannerView view) {
        this.view = view;
    }

    public void setDecodeCallback(DecodeCallback callback) {
        decodeCallback = callback;
    }

    public void setErrorCallback(ErrorCallback callback) {
        errorCallback = callback;
    }

    /**
     * Only registers with CameraStandIn; the library opens the camera.
     */
    public void startPreview() {
        CameraStandIn.previewing = this;
    }

    public void stopPreview() {
        if (CameraStandIn.previewing == this) CameraStandIn.previewing = null;
    }

    /**
     * Only stored here; the library also switches the camera flash.
     */
    public void setFlashEnabled(boolean flashEnabled) {
        this.flashEnabled = flashEnabled;
    }

    public boolean isFlashEnabled() {
        return flashEnabled;
    }

    public void setZoom(int zoom) {
        if (zoom < 0 || zoom > MAX_ZOOM) throw new IllegalArgumentException("Zoom out of range: " + zoom);
        this.zoom = zoom;
    }

    public int getZoom() {
        return zoom;
    }

    /** One frame: a code found stops the preview and goes to the decode callback, on the view's thread. */
    void onFrame(Bitmap frame) {
        int width = frame.getWidth(), height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            Result result = new MultiFormatReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))));
            stopPreview();
            // Posted to the view's thread, unlike the library, which calls back on its decoder
            // thread.
            if (decodeCallback != null) view.post(() -> decodeCallback.onDecoded(result));
        } catch (NotFoundException e) {
            // No code in this frame: wait for the next one.
        } catch (RuntimeException e) {
            if (errorCallback != null) view.post(() -> errorCallback.onError(e));
        }
    }
}
