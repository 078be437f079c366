// Stand-in for the ad SDK's banner loader (the SDK is not served here): requestAd hands over a
// placeholder ad view, or reports why there is none.
package com.avatye.cashblock.unit.adcash.loader

import android.content.Context
import android.view.View
import com.avatye.cashblock.unit.adcash.AdError
import com.avatye.cashblock.unit.adcash.AppKeySetting
import com.avatye.cashblock.unit.adcash.BannerAdSize
import com.avatye.cashblock.unit.adcash.PlaceholderAd
import com.avatye.cashblock.unit.adcash.requestError

class BannerAdLoader(
    private val context: Context,
    private val placementId: String,
    private val bannerAdSize: BannerAdSize,
    private val listener: BannerListener,
) {
    interface BannerListener {
        fun onLoaded(adView: View, size: BannerAdSize)

        fun onFailed(error: AdError)

        fun onClicked()
    }

    private var appKeySetting: AppKeySetting? = null
    private var ad: PlaceholderAd? = null

    fun setAppKeySetting(appKeySetting: AppKeySetting) {
        this.appKeySetting = appKeySetting
    }

    fun requestAd() {
        val error = requestError(appKeySetting != null, placementId)
        if (error != null) {
            listener.onFailed(error)
            return
        }
        val newAd = PlaceholderAd.banner(context, bannerAdSize) { listener.onClicked() }
        ad = newAd
        listener.onLoaded(newAd.view, bannerAdSize)
    }

    fun onResume() {
        ad?.paused = false
    }

    fun onPause() {
        ad?.paused = true
    }

    fun onDestroy() {
        ad?.destroy()
        ad = null
    }
}
