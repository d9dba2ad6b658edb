/* Stand-in for the AdMob SDK (no ad server exists here): see StandIn. */
package com.google.android.gms.ads;

import android.app.Activity;

/**
 * Shows nothing here.
 */
public class AdActivity extends Activity {
}
