/* Replacement for the code-scanner library (not served by the registry); the camera is a stand-in: see CameraStandIn. */
package com.budiyev.android.codescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Where the camera preview would show. */
public class CodeScannerView extends FrameLayout {
    /**
     * Draws no preview, frame or mask.
     */
    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
