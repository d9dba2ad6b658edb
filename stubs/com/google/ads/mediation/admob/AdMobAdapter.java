/* Stand-in for the AdMob SDK (no ad server exists here): see StandIn. */
package com.google.ads.mediation.admob;

/** Names the AdMob network in AdRequest.Builder.addNetworkExtrasBundle. */
public final class AdMobAdapter {
}
