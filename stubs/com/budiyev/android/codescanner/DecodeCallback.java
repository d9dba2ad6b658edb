/* Replacement for the code-scanner library (not served by the registry); the camera is a stand-in: see CameraStandIn. */
package com.budiyev.android.codescanner;

import com.google.zxing.Result;

public interface DecodeCallback {
    void onDecoded(Result result);
}
