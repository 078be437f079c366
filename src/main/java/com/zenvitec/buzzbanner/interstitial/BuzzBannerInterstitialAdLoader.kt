/*
 * Wraps the library's InterstitialAdLoader, built from the owner activity, placement id and a
 * bridging listener, so callers work only with this package's types. Lifecycle calls and requestAd
 * pass straight through to the loader. Each library callback is forwarded to the caller's
 * listener, with the executor wrapped and the ad type and error mapped first.
 */
package com.zenvitec.buzzbanner.interstitial

import android.app.Activity
import com.avatye.cashblock.unit.adcash.InterstitialAdType
import com.avatye.cashblock.unit.adcash.loader.InterstitialAdLoader
import com.zenvitec.buzzbanner.AdError

class BuzzBannerInterstitialAdLoader(
    ownerActivity: Activity,
    placementId: String,
    listener: BuzzBannerInterstitialListener,
) {
    interface BuzzBannerInterstitialListener {
        fun onOpened()

        fun onClosed(completed: Boolean)

        fun onLoaded(
            executor: BuzzBannerInterstitialExecutor,
            adType: BuzzBannerInterstitialAdType,
        )

        fun onFailed(error: AdError)

        fun onClicked()
    }

    /**
     * Handed to the caller in onLoaded, and show() delegates to the wrapped library executor.
     */
    inner class BuzzBannerInterstitialExecutor(val executor: InterstitialAdLoader.InterstitialExecutor) {
        fun show() {
            executor.show()
        }
    }

    /**
     * Must stay above adLoader, because Kotlin runs property initializers in order and moving it
     * below would pass null to the loader's constructor.
     */
    private val buzzBannerInterstitialListener =
        object : InterstitialAdLoader.InterstitialListener {
            override fun onOpened() {
                listener.onOpened()
            }

            override fun onClosed(completed: Boolean) {
                listener.onClosed(completed)
            }

            override fun onLoaded(
                executor: InterstitialAdLoader.InterstitialExecutor,
                adType: InterstitialAdType,
            ) {
                // Converts both arguments first: the executor is wrapped and the library ad type
                // is mapped through BuzzBannerInterstitialAdType.map.
                listener.onLoaded(BuzzBannerInterstitialExecutor(executor), BuzzBannerInterstitialAdType.map(adType))
            }

            override fun onFailed(error: com.avatye.cashblock.unit.adcash.AdError) {
                // Library errors are converted with AdError.map before they reach the caller.
                listener.onFailed(AdError.map(error))
            }

            override fun onClicked() {
                listener.onClicked()
            }
        }

    private val adLoader: InterstitialAdLoader =
        InterstitialAdLoader(
            ownerActivity,
            placementId,
            buzzBannerInterstitialListener,
        )

    fun onResume() {
        adLoader.onResume()
    }

    fun onPause() {
        adLoader.onPause()
    }

    fun onDestroy() {
        adLoader.onDestroy()
    }

    fun requestAd() {
        adLoader.requestAd()
    }
}
