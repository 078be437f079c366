/*
 * Wraps the adcash BannerAdLoader and converts its callback sizes and errors into this library's
 * types before passing them to the caller's listener. On construction it checks the credentials
 * stored by BuzzBanner.init, then either reports a failure or gives the keys to the inner loader.
 * requestAd and the lifecycle methods pass straight through to the inner loader.
 */
package com.zenvitec.buzzbanner

import android.content.Context
import android.view.View
import com.avatye.cashblock.unit.adcash.AppKeySetting
import com.avatye.cashblock.unit.adcash.BannerAdSize
import com.avatye.cashblock.unit.adcash.loader.BannerAdLoader
import com.zenvitec.lib.BuzzLog

class BuzzBannerAdLoader(
    context: Context,
    placementId: String,
    bannerSize: BuzzBanner.BannerSize,
    private val listener: BuzzBannerAdLoaderListener) {

    interface BuzzBannerAdLoaderListener {
        fun onLoaded(adView: View, size: BuzzBanner.BannerSize)
        fun onFailed(error: AdError)
        fun onClicked()
    }

    companion object

    /**
     * This property is declared before the init block, so it already exists when init configures
     * it.
     */
    private val bannerAdLoader = BannerAdLoader(
        context,
        placementId,
        BuzzBanner.BannerSize.convertToAvatyeSize(bannerSize),
        object : BannerAdLoader.BannerListener {
            override fun onLoaded(adView: View, size: BannerAdSize) {
                listener.onLoaded(adView, BuzzBanner.BannerSize.convertToBuzzSize(size))
            }

            override fun onFailed(error: com.avatye.cashblock.unit.adcash.AdError) {
                listener.onFailed(AdError.map(error))
            }

            override fun onClicked() {
                listener.onClicked()
            }
        })

    init {
        if (BuzzBanner.appId == null || BuzzBanner.appSecret == null) {
            // The secret itself is never written to the log, only whether it is set
            val errorMsg =
                "BuzzBanner is not initialized. appId: ${BuzzBanner.appId}, appSecret: ${if (BuzzBanner.appSecret == null) "null" else "****"}"
            BuzzLog.e("BuzzBannerAdLoader", errorMsg)

            // This runs inside the constructor, so the listener gets onFailed before the caller
            // receives the loader. errorCode keeps its default of 0.
            listener.onFailed(AdError(errorMessage = errorMsg))
        } else {
            // The age verification flag is read only once, here. A verifier set later does not
            // change this loader's key setting.
            bannerAdLoader.setAppKeySetting(
                AppKeySetting(BuzzBanner.appId!!, BuzzBanner.appSecret!!, BuzzBanner.ageVerifier.isVerified))
        }
    }

    fun requestAd() {
        bannerAdLoader.requestAd()
    }

    fun onResume() {
        bannerAdLoader.onResume()
    }

    fun onPause() {
        bannerAdLoader.onPause()
    }

    fun onDestroy() {
        bannerAdLoader.onDestroy()
    }
}
