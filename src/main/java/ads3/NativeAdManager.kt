/*
 * Two placements share one ad id. Each requestNativeLfo call loads through NativeAdBinder and
 * writes the outcome into its own MutableLiveData, which screens read as LiveData. A later request
 * replaces the earlier value, so observers see only the latest.
 */
package ads3

import android.content.Context
import admodels.NativeAdData
import ads.nativead.NativeAdBinder
import callback.AdCallback
import adresult.AdResult
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.ads.LoadAdError
import model.AdData

/**
 * Loads the native ads of the two language screens ahead of time; each screen observes its own.
 * A failed load gives null.
 */
object NativeAdManager {
    private const val AD_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
    private val nativeLfo1 = MutableLiveData<NativeAdData?>()
    private val nativeLfo2 = MutableLiveData<NativeAdData?>()

    fun getNativeLfo1Ad(): LiveData<NativeAdData?> = nativeLfo1

    fun getNativeLfo2Ad(): LiveData<NativeAdData?> = nativeLfo2

    fun requestNativeLfo1(context: Context) = request(context, "Native_language", nativeLfo1)

    fun requestNativeLfo2(context: Context) = request(context, "Native_language_2s", nativeLfo2)

    private fun request(context: Context, placement: String, target: MutableLiveData<NativeAdData?>) {
        // The application context is passed so the load does not hold a screen's context.
        NativeAdBinder().loadAd(context.applicationContext, AD_ID, placement, object : AdCallback {
            override fun onAdLoaded(data: AdData) {
                // Other AdData kinds leave the value unchanged. setValue must run on the main
                // thread, so these callbacks must arrive there.
                if (data is AdResult.Loaded.NativeAdResult) target.value = NativeAdData(data.nativeAd)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                target.value = null
            }
        })
    }
}
