// Stand-in for the ad SDK's banner view (the SDK is not served here): onResume shows a placeholder
// ad inside it, or reports why there is none.
package com.avatye.cashblock.unit.adcash.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.avatye.cashblock.unit.adcash.AdError
import com.avatye.cashblock.unit.adcash.AppKeySetting
import com.avatye.cashblock.unit.adcash.BannerAdSize
import com.avatye.cashblock.unit.adcash.PlaceholderAd
import com.avatye.cashblock.unit.adcash.requestError

class BannerAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    interface Listener {
        fun onClicked()

        fun onFailed(adError: AdError)

        fun onLoaded()
    }

    private var placementId = ""
    private var bannerAdSize = BannerAdSize.W320XH50
    private var appKeySetting: AppKeySetting? = null
    private var listener: Listener? = null
    private var ad: PlaceholderAd? = null

    fun setPlacementId(placementId: String) {
        this.placementId = placementId
    }

    fun setBannerAdSize(bannerAdSize: BannerAdSize) {
        this.bannerAdSize = bannerAdSize
    }

    fun setAppKeySetting(appKeySetting: AppKeySetting) {
        this.appKeySetting = appKeySetting
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * Loads and shows an ad when none is shown; else resumes the one shown.
     */
    fun onResume() {
        ad?.let {
            it.paused = false
            return
        }
        val error = requestError(appKeySetting != null, placementId)
        if (error != null) {
            listener?.onFailed(error)
            return
        }
        val newAd = PlaceholderAd.banner(context, bannerAdSize) { listener?.onClicked() }
        ad = newAd
        addView(newAd.view)
        listener?.onLoaded()
    }

    fun onPause() {
        ad?.paused = true
    }

    fun onDestroy() {
        ad?.destroy()
        ad = null
    }
}
