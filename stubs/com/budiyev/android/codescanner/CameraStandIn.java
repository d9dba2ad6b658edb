/* Replacement for the code-scanner library (not served by the registry); the camera is a stand-in: see CameraStandIn. */
package com.budiyev.android.codescanner;

import android.graphics.Bitmap;

/**
 * Stands in for the camera: a test or the start command hands it frames, and the scanner that is
 * previewing decodes each one with ZXing. A frame while no scanner previews is dropped.
 */
public final class CameraStandIn {
    static CodeScanner previewing;

    private CameraStandIn() {}

    /** Returns whether a previewing scanner took the frame. */
    public static boolean showFrame(Bitmap frame) {
        CodeScanner scanner = previewing;
        if (scanner == null) return false;
        scanner.onFrame(frame);
        return true;
    }
}
