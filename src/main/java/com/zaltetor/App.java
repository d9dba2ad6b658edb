/*
 * Application entry point that, on process start, loads remote configuration, sets up the shared
 * ad manager from it, and builds a process-wide app-resume ad helper. The helper is kept in a
 * static field, reachable through getResumeAdHelper or the Companion, and stays null until
 * onCreate has finished.
 */
package com.zaltetor;

import android.app.Application;

import androidx.lifecycle.ProcessLifecycleOwner;

import kotlin.collections.CollectionsKt;

import com.ads.admob.helper.appoppen.AppResumeAdHelper;
import com.google.android.gms.ads.AdActivity;

import adconfig.AdConfig;
import adconfig.AdUnitConfig;
import ads.AdManager;
import appopen.AppResumeConfig;
import app.prefs.RemoteConfig;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class App extends Application {
    public static AppResumeAdHelper resumeAdHelper;
    public static final Companion Companion = new Companion(null);
    public final String adjustToken = "ADJUST_TOKEN_HERE";
    public final String adjustPurchaseEvent = "EVENT_PURCHASE_ADJUST_HERE";
    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before initAds and createResumeAdHelper, since both read
        // RemoteConfig.Companion.getInstance().
        RemoteConfig.Companion.getOrCreate(this);
        initAds();
        resumeAdHelper = createResumeAdHelper();
    }

    public final void initAds() {
        AdUnitConfig unitConfig = new AdUnitConfig.Builder("", true, null, 4, null).build();
        AdConfig.Builder builder = new AdConfig.Builder(null, false, 0, null, false, unitConfig, 0L, null, 223, null)
                .setTestMode(false).setRetryCount(0).setTestDeviceIds(CollectionsKt.listOf(new String[]{"FB05ACCED2E51C0732B7EA909DFCF460"}));
        Integer reloadTime = RemoteConfig.Companion.getInstance().getIntervalBetweenInterstitial();
        // A null interval from remote config falls back to 10000; the calls before it turn test
        // mode off and set the retry count to zero.
        AdConfig adConfig = builder.setReloadTime(reloadTime != null ? reloadTime.intValue() : 10000).build();
        AdManager.Companion.getInstance().init(this, adConfig);
    }
    public final AppResumeAdHelper createResumeAdHelper() {
        List classList = new ArrayList<>();
        classList.add(AdActivity.class);
        String tag = "App_open_resume";
        // Comparing with areEqual against true makes a null remote flag count as disabled, the
        // same as an explicit false.
        boolean enable = Intrinsics.areEqual(RemoteConfig.Companion.getInstance().getIsShowAppOpen(), true);
        AppResumeConfig appResumeAdConfig = new AppResumeConfig("ca-app-pub-0000000000000000/0000000000", 0, classList, enable, false, tag, 18, null);
        // Bound to ProcessLifecycleOwner, so the helper follows the whole app's foreground and
        // background state, not a single activity.
        return new AppResumeAdHelper(this, ProcessLifecycleOwner.get(), appResumeAdConfig);
    }

    public static final AppResumeAdHelper getResumeAdHelper() {
        return resumeAdHelper;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final AppResumeAdHelper getResumeAdHelper() {
            return App.getResumeAdHelper();
        }
    }
}
