/*
 * Registers a multiple-permission request with the activity's result registry when the observed
 * lifecycle reaches ON_CREATE, and sends each result to one of two callbacks. The activity,
 * onGranted and onDenied fields must be set before that event and before any result arrives.
 * permissionLauncher is filled only once onCreate has run.
 */
package com.test.baseads.common.lifecycle;

import kotlin.Unit;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import androidx.activity.result.contract.ActivityResultContracts;

import java.util.Map;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class RuntimePermissionObserver implements LifecycleObserver {
  public FragmentActivity activity;
  public Function0<Unit> onDenied;
  public Function0<Unit> onGranted;
  public ActivityResultLauncher<String[]> permissionLauncher;

  @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
  public final void onCreate() {
    // The registry key is this class's name, and results come back through onPermissionResult.
    ActivityResultLauncher<String[]> activityResultLauncher = this.activity.getActivityResultRegistry().register(RuntimePermissionObserver.class.getName(), new ActivityResultContracts.RequestMultiplePermissions(), map -> onPermissionResult(this, map));
    Intrinsics.checkNotNullExpressionValue(activityResultLauncher, "register(...)");
    this.permissionLauncher = activityResultLauncher;
  }

  public static final void onPermissionResult(RuntimePermissionObserver observer, Map<String, Boolean> map) {
    Intrinsics.checkNotNullParameter(observer, "observer");
    Intrinsics.checkNotNull(map);
    // Starting at false means an empty result map, with no permissions reported, calls onDenied.
    boolean isGranted = false;
    // Every permission in the result must be granted: the first denied one decides
    for (Map.Entry<String, Boolean> entry : map.entrySet()) {
      isGranted = entry.getValue();
      if (!isGranted) break;
    }
    if (isGranted) {
      observer.onGranted.invoke();
    } else {
      observer.onDenied.invoke();
    }
  }
}
