package com.test.baseads.common.lifecycle;

import kotlin.Unit;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import androidx.activity.result.contract.ActivityResultContracts;

import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

/**
 * Registers a multi-permission request at ON_CREATE and reports the outcome through onGranted or
 * onDenied.
 */
public final class RuntimePermissionObserver implements LifecycleObserver {
  public FragmentActivity fragmentManager;
  public Function0<Unit> onDenied;
  public Function0<Unit> onGranted;
  public ActivityResultLauncher<String[]> permissionLauncher;

  @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
  public final void onCreate() {
    // permissionLauncher is only assigned here, so it stays null until the owner reaches
    // ON_CREATE.
    ActivityResultLauncher<String[]> activityResultLauncher = this.fragmentManager.getActivityResultRegistry().register(RuntimePermissionObserver.class.getName(), new ActivityResultContracts.RequestMultiplePermissions(), map -> onPermissionResult$lambda$0(this, map));
    Intrinsics.checkNotNullExpressionValue(activityResultLauncher, "register(...)");
    this.permissionLauncher = activityResultLauncher;
  }

  /**
   * An empty result map leaves the flag false, so onDenied runs. Both callbacks must be assigned
   * before any result arrives.
   */
  public static final void onPermissionResult$lambda$0(RuntimePermissionObserver runtimePermissionObserver, Map map) {
    Intrinsics.checkNotNullParameter(runtimePermissionObserver, "this$0");
    Intrinsics.checkNotNull(map);
    boolean isGranted = false;
    // Every permission in the result must be granted: the first denied one decides
    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
      isGranted = ((Boolean) entry.getValue()).booleanValue();
      if (!isGranted) break;
    }
    if (isGranted) {
      runtimePermissionObserver.onGranted.invoke();
    } else {
      runtimePermissionObserver.onDenied.invoke();
    }
  }
}
