/* Replacement for the code-scanner library (not served by the registry); the camera is a stand-in: see CameraStandIn. */
package com.budiyev.android.codescanner;

public interface ErrorCallback {
    void onError(Throwable error);
}
