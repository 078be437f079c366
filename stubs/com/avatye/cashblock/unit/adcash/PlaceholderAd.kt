// Part of the stand-in for the ad SDK (the SDK is not served here): every ad it serves is a plain
// placeholder, one solid colour with the word "Ad", decided from the request alone.
package com.avatye.cashblock.unit.adcash

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

/**
 * The error of a request, or null when it gets an ad: keys are needed, and a blank placement id
 * has no ad.
 */
internal fun requestError(hasKeys: Boolean, placementId: String): AdError? =
    when {
        !hasKeys -> AdError(1, "App keys are missing: set an AppKeySetting or build ADCashSDK first.")
        placementId.isBlank() -> AdError(2, "no-ad: no ad for placement '$placementId'.")
        else -> null
    }

/**
 * A paused ad takes no clicks; a destroyed one leaves its parent.
 */
internal class PlaceholderAd(context: Context, width: Int, height: Int, color: Int, onClicked: () -> Unit) {
    var paused = false

    val view =
        TextView(context).apply {
            text = "Ad"
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            setBackgroundColor(color)
            layoutParams = ViewGroup.LayoutParams(width, height)
            setOnClickListener { if (!paused) onClicked() }
        }

    fun destroy() {
        (view.parent as? ViewGroup)?.removeView(view)
    }

    companion object {
        /**
         * 320 dp wide, or as wide as its parent when DYNAMIC; 100 dp high for W320XH100, else 50.
         */
        fun banner(context: Context, size: BannerAdSize, onClicked: () -> Unit): PlaceholderAd {
            val density = context.resources.displayMetrics.density
            val width = if (size == BannerAdSize.DYNAMIC) ViewGroup.LayoutParams.MATCH_PARENT else (320 * density).toInt()
            val height = ((if (size == BannerAdSize.W320XH100) 100 else 50) * density).toInt()
            return PlaceholderAd(context, width, height, Color.rgb(0x15, 0x65, 0xC0), onClicked)
        }
    }
}
