/*
 * Shows an app-open ad when the user comes back to the app, using both the owner's lifecycle state
 * and per-activity callbacks registered on the Application. On each activity start it checks the
 * excluded-activity list, a one-shot skip flag, AdEventTracker and its own showing flag, then may
 * call handleShowAppOpenResume. That method shows a loading dialog, waits 500 ms and asks
 * AppOpenManager to show a ready ad. Two AdCallback objects pass manager events on to the
 * listeners, and the one given to showAd also closes the dialog on failure or dismissal.
 */
package com.ads.admob.helper.appoppen

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import appopen.AppOpenManager
import appopen.AppResumeConfig
import callback.AdCallback
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import dialog.LoadingDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import model.AdData
import ads.core.AdEventTracker
import java.util.concurrent.CopyOnWriteArrayList

class AppResumeAdHelper(
    private val application: Application,
    private val lifecycleOwner: LifecycleOwner,
    private val config: AppResumeConfig,
) : LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Copy-on-write lets callbacks iterate the listeners while others are added or removed without
     * ConcurrentModificationException.
     */
    private val listeners = CopyOnWriteArrayList<AdCallback>()

    private val TAG = AppResumeAdHelper::class.simpleName

    /**
     * Changed only by onAdShow and onAdDismiss; while true, onActivityStarted starts no new show.
     */
    private var isShowingAd = false
    private var isPause = false
    private var isDialogShowing = false
    private var isDisableAdResumeByClickAction = false
    /**
     * One-shot flag: when set, the next onActivityStarted clears it and returns before any show
     * check.
     */
    private var shouldDisableNextShowAd = false
    private var loadingDialog: LoadingDialog? = null
    private var isEnabledAOA = true
    private var appOpenManager: AppOpenManager? = null

    /**
     * The reference is cleared in both branches, so showLoadingDialog builds a fresh dialog next
     * time even if dismiss threw.
     */
    private fun dismissDialog() {
        try {
            loadingDialog?.dismiss()
            loadingDialog = null
        } catch (e: Exception) {
            loadingDialog = null
            e.printStackTrace()
        }
    }

    // Forwards the manager's ad events to the listeners.
    private val appAdListener = object : AdCallback {
        override fun onAdClicked() {
            listeners.forEach { it.onAdClicked() }
        }

        override fun onAdFailedToShow(adError: AdError) {
            listeners.forEach { it.onAdFailedToShow(adError) }
        }

        override fun onAdImpression() {
            listeners.forEach { it.onAdImpression() }
        }

        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            listeners.forEach { it.onAdFailedToLoad(loadAdError) }
        }

        override fun onAdLoaded(data: AdData) {
            listeners.forEach { it.onAdLoaded(data) }
        }

        override fun onAdDismissed() {
            listeners.forEach { it.onAdDismissed() }
        }

        override fun onAdShowed() {
            listeners.forEach { it.onAdShowed() }
        }
    }

    init {
        // appAdListener is declared above this block, so it is initialized before
        // setupAppOpenManager hands it on; adLoadCallback, declared below, is read only later from
        // handleShowAppOpenResume.
        lifecycleOwner.lifecycle.addObserver(this)
        setupAppOpenManager()
        application.registerActivityLifecycleCallbacks(this)

    }

    private fun setupAppOpenManager() {
        appOpenManager = AppOpenManager().apply {
            setAdUnitId(config.getAdUnitId())
            setConfig(config)
            setListener(appAdListener)
        }
    }

    private fun handleShowAppOpenResume(activity: Activity) {
        if (!isEnabledAOA) return

        // Needs the owner to be exactly CREATED (stopped but not destroyed) and a loaded ad; an
        // owner in STARTED or RESUMED returns here.
        if (lifecycleOwner.lifecycle.currentState != Lifecycle.State.CREATED ||
            appOpenManager?.isAdAvailable() != true
        ) return

        // Runs in the owner's lifecycleScope, so the wait and show are cancelled if the owner is
        // destroyed; appOpenManager is read again after the delay.
        lifecycleOwner.lifecycleScope.launch {
            showLoadingDialog(activity)
            delay(500)
            appOpenManager?.showAd(activity, adLoadCallback)
        }
    }


    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (!isEnabledAOA) return

        // Compares simple class names only, so two classes with the same simple name in different
        // packages match.
        config.getExcludedActivities().forEach {
            isDisableAdResumeByClickAction = it.simpleName == activity::class.simpleName
        }
    }

    override fun onActivityStarted(activity: Activity) {
        if (isEnabledAOA && !isDialogShowing) {
            Log.e(TAG, "onActivityStarted: ${activity::class.simpleName}" )
            if (shouldDisableNextShowAd) {
                shouldDisableNextShowAd = false
                return
            }
            // Reset first, then set true if any excluded entry has the activity's simple name, so
            // a match anywhere in the list wins.
            isDisableAdResumeByClickAction = false
            config.getExcludedActivities().forEach { adExceptions ->
                if (adExceptions.simpleName == activity::class.simpleName) {
                    isDisableAdResumeByClickAction = true
                }
            }
            when {
                // A pending skip is used up here instead of showing, but only for a non-excluded
                // activity; an excluded one leaves the skip pending.
                AdEventTracker.shouldSkipResumeAd() && !isDisableAdResumeByClickAction -> AdEventTracker.clearSkipResumeAd()
                // Shows only when the activity is not excluded, no ad is flagged as showing here
                // or in AdEventTracker, and no skip is pending.
                !isDisableAdResumeByClickAction && !isShowingAd && !AdEventTracker.isAdShowing() &&
                        !AdEventTracker.shouldSkipResumeAd() -> handleShowAppOpenResume(activity)
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
        // Once setPause has run, every activity pause preloads an ad; isPause is never reset in
        // this class and isEnabledAOA is not checked here.
        if (isPause) {
            appOpenManager?.loadAd(application)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (!isEnabledAOA) return

        config.getExcludedActivities().forEach {
            isDisableAdResumeByClickAction = it.simpleName == activity::class.simpleName
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    // Used when showing the ad; also closes the loading dialog.
    private val adLoadCallback = object : AdCallback {
        override fun onAdClicked() {
            listeners.forEach { it.onAdClicked() }
        }

        override fun onAdFailedToShow(adError: AdError) {
            // The dialog closes on show failure, load failure and dismissal, while success events
            // leave it open behind the ad.
            dismissDialog()
            listeners.forEach { it.onAdFailedToShow(adError) }
        }

        override fun onAdImpression() {
            listeners.forEach { it.onAdImpression() }
        }

        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            dismissDialog()
            listeners.forEach { it.onAdFailedToLoad(loadAdError) }
        }

        override fun onAdLoaded(data: AdData) {
            listeners.forEach { it.onAdLoaded(data) }
        }

        override fun onAdDismissed() {
            dismissDialog()
            listeners.forEach { it.onAdDismissed() }
        }

        override fun onAdShowed() {
            listeners.forEach { it.onAdShowed() }
        }
    }

    fun setPause() {
        this.isPause = true
    }

    fun onAdShow() {
        this.isShowingAd = true
    }

    fun onAdDismiss() {
        this.isShowingAd = false
    }


    /**
     * Turning this off stops the created, started and stopped handling and any new show, but not
     * preloading in onActivityPaused.
     */
    fun setEnabled(isEnabled: Boolean) {
        this.isEnabledAOA = isEnabled
    }

    private fun showLoadingDialog(activity: Activity) {
        // An existing dialog is reused even if it was built for an earlier activity, until
        // dismissDialog clears it.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(activity)
        }
        loadingDialog?.show()
    }

}
