/*
 * Class tree for a ready full-screen ad: Interstitial groups the interstitial kinds, and Admob
 * carries the loaded Google Mobile Ads InterstitialAd that will be shown.
 */
package models;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import model.AdData;

/** A loaded full-screen ad. */
public abstract class LoadedAd implements AdData {

    public abstract static class Interstitial extends LoadedAd {
        public static final class Admob extends Interstitial {
            public final InterstitialAd ad;

            public Admob(InterstitialAd ad) {
                this.ad = ad;
            }
        }
    }
}
