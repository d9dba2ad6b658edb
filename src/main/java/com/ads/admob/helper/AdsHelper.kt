/*
 * Base class for ad helpers that folds the config's permission checks, a cancel flag, splash
 * visibility, network state and whether the hosting activity is started into one show decision. An
 * observer added on the main dispatcher copies every lifecycle event of the owner into
 * lifecycleEvents and removes itself on ON_DESTROY. Loading progress lives in an atomic flag that
 * isLoading reads.
 */
package com.ads.admob.helper

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import config.AdsConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import splash.SplashState
import state.ActivityStateTracker
import java.util.concurrent.atomic.AtomicBoolean

abstract class AdsHelper<C : AdsConfig, P>(
    val context: Context, private val lifecycleOwner: LifecycleOwner, private val config: C
) {
    val loading = AtomicBoolean(false)
    /**
     * Starts at ON_ANY until the owner delivers its first event; as a StateFlow it keeps only the
     * latest event.
     */
    val lifecycleEvents = MutableStateFlow(Lifecycle.Event.ON_ANY)
    private var name: String = context.javaClass.simpleName
    private var enabled = true
    private var cancelled = false

    fun isEnabled(): Boolean {
        return config.canLoadAds() && enabled
    }

    init {
        // Lifecycle.addObserver must run on the main thread, so registration is posted to Main;
        // events only reach lifecycleEvents after that block runs.
        CoroutineScope(Dispatchers.Main).launch {
            lifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    lifecycleEvents.update { event }
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        lifecycleOwner.lifecycle.removeObserver(this)
                    }
                }
            })
        }
    }

    open fun canShowAd() : Boolean {
        // Any exception from SplashState counts as no splash showing, so the lookup cannot block
        // an ad by itself.
        val isShowingSplash = try {
            val isSplashShowing =
                SplashState.getInstance()?.isShowing()
            isSplashShowing == true
        } catch (e: Exception) {
            false
        }
        // The checks short-circuit left to right, so the cast of context to Activity runs only
        // when ads are allowed and the network is up; a non-Activity context then throws
        // ClassCastException.
        return canShowAds() && isNetworkConnected()
                && ActivityStateTracker.getInstance(context as Activity).isStarted(context)
                && !cancelled && !isShowingSplash
    }

    val isLoading: Boolean
        get() = loading.get()


    open fun canShowAds() : Boolean {
        val isSplashShowing = try {
            val isSplashShowing =
                SplashState.getInstance()?.isShowing()
            isSplashShowing == true
        } catch (e: Exception) {
            false
        }
        Log.e("TAG", "canShowAds: ${config.canShowAds() &&
        !cancelled && !isSplashShowing}", )
        return config.canShowAds() &&
                !cancelled && !isSplashShowing

    }

    fun isNetworkConnected(): Boolean {
        val activeNetworkInfo = try {
            (context.getSystemService(Context.CONNECTIVITY_SERVICE)
                as ConnectivityManager).activeNetworkInfo
        } catch (e : Throwable) {
            null
        }
        // A missing ConnectivityManager or any Throwable while reading it is treated as offline.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

    fun logNotExecuted(message: String) {
        log("$message not execute because has called cancel()")
    }

    fun log(message: String) {
        // The tag is the runtime subclass name and the text is prefixed with the context's class
        // name.
        Log.d(this.javaClass.simpleName, "${name}: $message")
    }
}
