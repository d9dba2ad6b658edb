/*
 * Robolectric tests that drive the banner, interstitial and native ad loaders and check what
 * reaches one shared AdCallback and the analytics and revenue singletons. The callback appends to
 * heard in call order, so results are read by index. Analytics events are cleared once
 * MainActivity has started, so event indexes count only the test's own events. StandIn.fill before
 * a load makes it succeed with the given ad texts, and StandIn.noFill makes the next load fail.
 * Paid amounts go in as micros and come out in currency units.
 */
package app.ads;

import static com.zaltetor.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.StandIn;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.zaltetor.tool.qrcodebarcode.R;
import com.zaltetor.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import adresult.AdResult;
import ads.nativead.NativeAdBinder;
import ads.nativead.NativeAdProvider;
import analytics.AdRevenueTracker;
import analytics.AnalyticsClient;
import app.ads.banner.AdMobBannerLoader;
import app.banner.BannerAdHelper;
import callback.AdCallback;
import config.AdsConfig;
import kotlin.Pair;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowKt;
import model.AdData;
import models.LoadedAd;
import x3.AdRequest;
import x3.BannerEvent;

@RunWith(RobolectricTestRunner.class)
public class AdLoadersTest {
    private MainActivity activity;
    /**
     * Each callback method appends one entry, either the delivered object or a fixed string, so
     * the list's order is the order of calls; a failed load with error code 3 appends "failed 3".
     */
    private final List<Object> heard = new ArrayList<>();
    private final AdCallback callback = new AdCallback() {
        @Override public void onAdLoaded(AdData data) { heard.add(data); }
        @Override public void onAdLoaded() { heard.add("loaded"); }
        @Override public void onAdResult(AdResult result) { heard.add(result); }
        @Override public void onAdFailedToLoad(LoadAdError error) { heard.add("failed " + error.getCode()); }
        @Override public void onAdNotAvailable() { heard.add("not available"); }
        @Override public void onAdShowed() { heard.add("showed"); }
        @Override public void onAdImpression() { heard.add("impression"); }
        @Override public void onAdDismissed() { heard.add("dismissed"); }
    };

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        AnalyticsClient.Companion.getInstance().getEvents().clear();
    }

    @After
    public void noFill() {
        // Runs after every test, so no test inherits a fill set by the one before it.
        StandIn.noFill();
    }

    /**
     * Checks the name of the index-th recorded analytics event and returns its parameters; an
     * index past the recorded events throws.
     */
    private static Bundle event(int index, String name) {
        Pair<String, Bundle> event = AnalyticsClient.Companion.getInstance().getEvents().get(index);
        assertEquals(name, event.getFirst());
        return event.getSecond();
    }

    @Test
    public void bannerLoaderDeliversTheAdViewReportsRevenueAndFailure() {
        StandIn.fill(null, null, null, null, null, null, null);
        // The tracker keeps a running total for the whole process, so the test compares the
        // difference rather than the total.
        double before = AdRevenueTracker.Companion.getInstance().getTotal("USD");
        new AdMobBannerLoader().loadBanner(activity, "unit-b", "home", null, 0, true, callback);
        // Read right after loadBanner and before idle, while this AdView is the one being loaded;
        // the load's result arrives only on the idle below.
        AdView banner = StandIn.loadingBanner;
        idle();
        assertSame(banner, ((AdResult.Event.Loaded) heard.get(0)).adView);
        // 2,500,000 micros divided by 1,000,000 gives the 2.5 USD the next line expects.
        banner.pay(2_500_000, "USD");
        assertEquals(2.5, AdRevenueTracker.Companion.getInstance().getTotal("USD") - before, 1e-9);
        // Only one event is recorded, so the load and its delivery log nothing and the paid event
        // is at index 0.
        assertEquals(1, AnalyticsClient.Companion.getInstance().getEvents().size());
        Bundle paid = event(0, "ad_banner_paid");
        assertEquals("ADMOB", paid.getString("ad_platform"));
        assertEquals("home", paid.getString("ad_placement"));
        assertEquals("unit-b", paid.getString("ad_unit_name"));

        StandIn.noFill();
        // With no fill the callback gets onAdFailedToLoad with code 3, at index 1 because the
        // first load left one entry.
        new AdMobBannerLoader().loadBanner(activity, "unit-b", "home", "not a request", 0, true, callback);
        idle();
        assertEquals("failed 3", heard.get(1));
    }

    @Test
    public void bannerHelperRequestsEmitWhatTheCoroutinesSay() {
        BannerAdHelper helper = new BannerAdHelper(activity, activity, new AdsConfig("unit-b", "home", true, true, 30_000));
        idle();
        List<BannerEvent> events = new ArrayList<>();
        // Collects the helper's flow on the activity's lifecycle scope; the idle after it lets the
        // collector start before the first request.
        FlowKt.launchIn(FlowKt.onEach(helper.eventFlow(), (event, continuation) -> {
            events.add(event);
            return Unit.INSTANCE;
        }), androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity));
        idle();

        StandIn.fill(null, null, null, null, null, null, null);
        helper.requestAds(AdRequest.Immediate.INSTANCE);
        idle();
        // The first Immediate request emits Request and then Loaded, and the loaded data is the
        // same instance that currentAd returns.
        assertEquals(BannerEvent.Request.INSTANCE, events.get(0));
        AdData first = ((BannerEvent.Loaded) events.get(1)).getData();
        assertSame(first, helper.currentAd());

        helper.requestAds(AdRequest.Immediate.INSTANCE);
        idle();
        // A second Immediate request adds just one Loaded event and no further Request.
        assertEquals(3, events.size());
        assertTrue(events.get(2) instanceof BannerEvent.Loaded);

        // A time stamped now is still within the helper's timeout, so no load starts and the count
        // stays at 3.
        helper.requestAds(new AdRequest.Timed(System.currentTimeMillis()));
        idle();
        assertEquals(3, events.size());
        StandIn.noFill();
        // Stamped 60,000 ms back, the request is past the timeout and loads; with no fill, the
        // only new event is Failed.
        helper.requestAds(new AdRequest.Timed(System.currentTimeMillis() - 60_000));
        idle();
        assertEquals(BannerEvent.Failed.INSTANCE, events.get(3));

        AdData replacement = new AdData() {};
        // Replace emits Loaded with the given object without loading anything. Data-class equality
        // makes the expected Loaded equal to it, and nothing else is emitted, which leaves 5
        // events.
        helper.requestAds(new AdRequest.Replace(replacement));
        idle();
        assertEquals(new BannerEvent.Loaded(replacement), events.get(4));
        assertEquals(5, events.size());
    }

    @Test
    public void interstitialLoadsShowsInOrderAndReportsRevenue() {
        InterstitialAdManager manager = InterstitialAdManager.Companion.create();
        // Showing a null ad reports only onAdNotAvailable, and it does so at once, without idle.
        manager.showAd(activity, null, callback);
        assertEquals(List.of("not available"), heard);

        StandIn.fill(null, null, null, null, null, null, null);
        manager.loadAd(activity, "unit-i", "scan", callback);
        idle();
        InterstitialAd ad = ((LoadedAd.Interstitial.Admob) heard.get(1)).ad;
        manager.showAd(activity, ad, callback);
        // The show callbacks arrive during showAd itself, in the order showed, impression,
        // dismissed, at indexes 2 to 4.
        assertEquals(List.of("showed", "impression", "dismissed"), heard.subList(2, 5));
        // 250,000 micros is 0.25 EUR; only the event's placement and unit name are checked.
        ad.pay(250_000, "EUR");
        Bundle paid = event(0, "ad_inter_paid");
        assertEquals("scan", paid.getString("ad_placement"));
        assertEquals("unit-i", paid.getString("ad_unit_name"));
    }

    private FrameLayout render(NativeAdProvider provider, NativeAd ad) {
        FrameLayout slot = new FrameLayout(activity);
        provider.renderNativeAd(activity, ad, R.layout.layout_native_big, slot, null, callback);
        return slot;
    }

    private static String text(FrameLayout slot, int id) {
        return ((TextView) slot.findViewById(id)).getText().toString();
    }

    @Test
    public void bothNativeLoadersDeliverAndRenderTheAd() {
        StandIn.fill("Headline", "Body", "Install", "Free", "Maker", 4.5, new ColorDrawable(0xFF3366CC));
        new NativeAdBinder().loadAd(activity, "unit-n", "lfo", callback);
        idle();
        NativeAd full = ((AdResult.Loaded.NativeAdResult) heard.get(0)).nativeAd;
        FrameLayout slot = render(new NativeAdBinder(), full);
        assertEquals("Headline", text(slot, R.id.ad_headline));
        assertEquals("Body", text(slot, R.id.ad_body));
        assertEquals("Install", text(slot, R.id.ad_call_to_action));
        assertEquals("Free", text(slot, R.id.ad_price));
        assertEquals("Maker", text(slot, R.id.ad_advertiser));
        assertEquals(4.5f, ((android.widget.RatingBar) slot.findViewById(R.id.ad_stars)).getRating(), 0);
        assertEquals(View.VISIBLE, slot.findViewById(R.id.ad_app_icon).getVisibility());
        full.pay(1_250_000, "USD");
        assertEquals("lfo", event(0, "ad_native_paid").getString("ad_placement"));

        StandIn.fill("Only headline", null, null, null, null, null, null);
        new ads2.NativeAdHelper().loadAd(activity, "unit-m", "main", callback);
        idle();
        NativeAd bare = ((AdResult.Loaded.NativeAdResult) heard.get(1)).nativeAd;
        FrameLayout second = render(new ads2.NativeAdHelper(), bare);
        assertEquals("Only headline", text(second, R.id.ad_headline));
        // A missing body hides its view with INVISIBLE, which keeps its space, while a missing
        // icon uses GONE.
        assertEquals(View.INVISIBLE, second.findViewById(R.id.ad_body).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.ad_app_icon).getVisibility());
        bare.pay(2_000_000, "USD");
        // Index 1 is used because the NativeAdBinder paid event is still at index 0. This helper
        // logs ad_impression instead, and 2,000,000 micros reads back as 2.0.
        Bundle impression = event(1, "ad_impression");
        assertEquals(2.0, impression.getDouble("value"), 0);
        assertEquals("unit-m", impression.getString("ad_unit_name"));
    }
}
