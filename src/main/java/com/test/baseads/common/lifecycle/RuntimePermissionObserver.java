package com.test.baseads.common.lifecycle;

import ag.d0_2;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import e.b_2;

import java.util.Map;
import java.util.Set;

import og.a_2;

import pg.s_2;

/**
 * Registers a multi-permission request at ON_CREATE and reports the outcome through onGranted or
 * onDenied.
 */
public final class RuntimePermissionObserver implements LifecycleObserver {
  public FragmentActivity fragmentManager;
  public a_2<d0_2> onDenied;
  public a_2<d0_2> onGranted;
  public ActivityResultLauncher<String[]> permissionLauncher;

  @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
  public final void onCreate() {
    // permissionLauncher is only assigned here, so it stays null until the owner reaches
    // ON_CREATE.
    ActivityResultLauncher<String[]> activityResultLauncher = this.fragmentManager.k().register(RuntimePermissionObserver.class.getName(), new b_2(), map -> onPermissionResult$lambda$0(this, map));
    s_2.e(activityResultLauncher, "register(...)");
    this.permissionLauncher = activityResultLauncher;
  }

  /**
   * An empty result map leaves the flag false, so onDenied runs. Both callbacks must be assigned
   * before any result arrives.
   */
  public static final void onPermissionResult$lambda$0(RuntimePermissionObserver runtimePermissionObserver, Map map) {
    s_2.f(runtimePermissionObserver, "this$0");
    s_2.c(map);
    boolean isGranted = false;
    // Each entry overwrites the flag, so the last permission in the result decides
    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
      isGranted = ((Boolean) entry.getValue()).booleanValue();
    }
    if (isGranted) {
      runtimePermissionObserver.onGranted.c();
    } else {
      runtimePermissionObserver.onDenied.c();
    }
  }
}
