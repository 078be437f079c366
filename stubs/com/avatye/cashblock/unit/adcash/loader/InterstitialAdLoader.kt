// Stand-in for the ad SDK's interstitial loader (the SDK is not served here): needs ADCashSDK
// built; show() puts a placeholder ad with a Close button over the activity.
package com.avatye.cashblock.unit.adcash.loader

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import com.avatye.cashblock.unit.adcash.ADCashSDK
import com.avatye.cashblock.unit.adcash.AdError
import com.avatye.cashblock.unit.adcash.InterstitialAdType
import com.avatye.cashblock.unit.adcash.PlaceholderAd
import com.avatye.cashblock.unit.adcash.requestError

class InterstitialAdLoader(
    private val activity: Activity,
    private val placementId: String,
    private val listener: InterstitialListener,
) {
    interface InterstitialListener {
        fun onOpened()

        fun onClosed(completed: Boolean)

        fun onLoaded(
            executor: InterstitialExecutor,
            adType: InterstitialAdType,
        )

        fun onFailed(error: AdError)

        fun onClicked()
    }

    inner class InterstitialExecutor internal constructor(private val ad: PlaceholderAd) {
        fun show() {
            val frame = FrameLayout(activity)
            frame.addView(ad.view)
            val close = Button(activity)
            close.text = "Close"
            close.setOnClickListener {
                removeOverlay()
                listener.onClosed(true)
            }
            frame.addView(close, FrameLayout.LayoutParams(WRAP, WRAP, Gravity.TOP or Gravity.END))
            activity.addContentView(frame, ViewGroup.LayoutParams(MATCH, MATCH))
            overlay = frame
            listener.onOpened()
        }
    }

    private var ad: PlaceholderAd? = null
    private var overlay: FrameLayout? = null

    fun requestAd() {
        val error = requestError(ADCashSDK.appId != null && ADCashSDK.appSecret != null, placementId)
        if (error != null) {
            listener.onFailed(error)
            return
        }
        val newAd = PlaceholderAd(activity, MATCH, MATCH, Color.rgb(0x6A, 0x1B, 0x9A)) { listener.onClicked() }
        ad = newAd
        listener.onLoaded(InterstitialExecutor(newAd), InterstitialAdType.INTERSTITIAL)
    }

    private fun removeOverlay() {
        overlay?.let { (it.parent as? ViewGroup)?.removeView(it) }
        overlay = null
    }

    fun onResume() {
        ad?.paused = false
    }

    fun onPause() {
        ad?.paused = true
    }

    fun onDestroy() {
        removeOverlay()
        ad = null
    }

    private companion object {
        const val MATCH = ViewGroup.LayoutParams.MATCH_PARENT
        const val WRAP = ViewGroup.LayoutParams.WRAP_CONTENT
    }
}
