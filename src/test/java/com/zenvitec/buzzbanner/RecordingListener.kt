/*
 * One object serves as all three of the library's listeners, so any test can pass the same
 * instance. The overloads of onLoaded are told apart by their parameters, and their lines are told
 * apart by the size or type they append.
 */
package com.zenvitec.buzzbanner

import android.view.View
import com.zenvitec.buzzbanner.interstitial.BuzzBannerInterstitialAdLoader
import com.zenvitec.buzzbanner.interstitial.BuzzBannerInterstitialAdType

/**
 * Records each callback of the library's three listeners as one line, in order.
 */
class RecordingListener :
    BuzzBannerViewListener,
    BuzzBannerAdLoader.BuzzBannerAdLoaderListener,
    BuzzBannerInterstitialAdLoader.BuzzBannerInterstitialListener {
    /**
     * The order of entries is the order of the callbacks, and tests compare the whole list.
     */
    val events = mutableListOf<String>()
    /**
     * Holds the last view handed over, so a test can click it.
     */
    var adView: View? = null
    /**
     * Holds the last executor, so a test can call show().
     */
    var executor: BuzzBannerInterstitialAdLoader.BuzzBannerInterstitialExecutor? = null

    override fun onLoaded() {
        events += "onLoaded"
    }

    override fun onLoaded(adView: View, size: BuzzBanner.BannerSize) {
        this.adView = adView
        events += "onLoaded $size"
    }

    override fun onLoaded(
        executor: BuzzBannerInterstitialAdLoader.BuzzBannerInterstitialExecutor,
        adType: BuzzBannerInterstitialAdType,
    ) {
        this.executor = executor
        events += "onLoaded $adType"
    }

    /**
     * One override serves all three listeners, because they share this signature. The same holds
     * for onClicked.
     */
    override fun onFailed(adError: AdError) {
        events += "onFailed ${adError.errorMessage}"
    }

    override fun onClicked() {
        events += "onClicked"
    }

    override fun onOpened() {
        events += "onOpened"
    }

    override fun onClosed(completed: Boolean) {
        events += "onClosed $completed"
    }
}
