package com.zenvitec.buzzbanner

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.avatye.cashblock.unit.adcash.AppKeySetting
import com.avatye.cashblock.unit.adcash.view.BannerAdView
import com.zenvitec.buzzbanner.databinding.BuzzBannerViewLayoutBinding
import com.zenvitec.lib.BuzzLog

/**
 * A custom view to show a banner ad.
 */
class BuzzBannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle) {
    private lateinit var binding: BuzzBannerViewLayoutBinding
    private var bannerSize = BuzzBanner.BannerSize.W320XH50
    private var placementId: String? = null

    /**
     * No-op fallback, so failures raised before a listener is set (for example from the XML
     * attributes in init) have a target and are only logged.
     */
    private val defaultListener = object : BuzzBannerViewListener {
        override fun onLoaded() { /* do nothing */ }

        override fun onFailed(adError: AdError) { /* do nothing */ }

        override fun onClicked() { /* do nothing */ }
    }
    private var listener: BuzzBannerViewListener = defaultListener

    /**
     * Relies on defaultListener and listener being declared above this block, because property
     * initializers and init run in textual order and inflateBinding reads listener.
     */
    init {
        inflateBinding()
        attrs?.let {
            loadAttributes(it)
        }
    }

    private fun inflateBinding() {
        binding = BuzzBannerViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        // Must follow the binding assignment: this wires the inner BannerAdView to the current
        // (default) listener so its callbacks reach it.
        setBuzzBannerViewListener(listener)
    }

    private fun setBannerAdSize(bannerSize: BuzzBanner.BannerSize) {
        this.bannerSize = bannerSize
        binding.bannerAdView.setBannerAdSize(BuzzBanner.BannerSize.convertToAvatyeSize(bannerSize))
    }

    private fun loadAttributes(attrs: AttributeSet) {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.BuzzBannerView,
            0,
            0,
        )

        try {
            // Default 0 selects the first declared BannerSize. An index outside the enum throws
            // ArrayIndexOutOfBoundsException, and finally still recycles the array.
            val size = typedArray.getInteger(R.styleable.BuzzBannerView_bz_banner_size, 0)
            bannerSize = BuzzBanner.BannerSize.values()[size]
            placementId = typedArray.getString(R.styleable.BuzzBannerView_bz_placement_id)
            // Without a placement id nothing is pushed to the inner view; bannerSize is only
            // stored. Here the placement id is applied before the size, unlike in
            // setBuzzBannerConfig.
            placementId?.let {
                setPlacementId(it)
                setBannerAdSize(bannerSize)
            }
        } finally {
            typedArray.recycle()
        }
    }

    private fun setPlacementId(placementId: String) {
        this.placementId = placementId

        binding.bannerAdView.setPlacementId(placementId)

        val appId = BuzzBanner.appId
        val appSecret = BuzzBanner.appSecret
        // The placement id is applied even when keys are missing. The failure is reported at once,
        // which during init reaches only the no-op default listener.
        if (appId != null && appSecret != null) {
            binding.bannerAdView.setAppKeySetting(
                AppKeySetting(appId, appSecret, BuzzBanner.ageVerifier.isVerified),
            )
        } else {
            // The secret itself is masked so it never reaches the log
            val message = "BuzzBanner is not initialized. appId: $appId, appSecret: ${appSecret?.let { "****" }}"
            BuzzLog.e(TAG, message)
            listener.onFailed(AdError(errorMessage = message))
        }
    }

    /**
     * Set config of banner such as [bannerSize] and [placementId].
     *
     * @param buzzBannerConfig a wrapper of [BuzzBanner.BannerSize] and [placementId].
     */
    fun setBuzzBannerConfig(buzzBannerConfig: BuzzBannerConfig) {
        setBannerAdSize(buzzBannerConfig.bannerSize)
        setPlacementId(buzzBannerConfig.placementId)
        // Invalidate and relayout because the new size can change the view's dimensions.
        invalidate()
        requestLayout()
    }

    /**
     * Send a request to the SDK to load an ad with the mapped [placementId].
     * Banner ad will be shown after this method is called and callback [BuzzBannerViewListener.onLoaded] is called.
     */
    fun onResume() {
        // The initialization check comes first, so a missing placement id is reported only once
        // BuzzBanner is initialized.
        when {
            !BuzzBanner.initialized -> {
                listener.onFailed(AdError(errorMessage = "BuzzBanner is not initialized."))
            }
            placementId == null -> {
                listener.onFailed(AdError(errorMessage = "PlacementId is not set."))
            }
            else -> {
                binding.bannerAdView.onResume()
            }
        }
    }

    /**
     * Send a request to the SDK to load an ad with the mapped [placementId].
     * Banner ad will be shown after this method is called and callback [BuzzBannerViewListener.onLoaded] is called.
     *
     * @param activity activity instance that contains this [BuzzBannerView].
     */
    @Deprecated("Use onResume() instead.", ReplaceWith("onResume()"))
    fun onResume(activity: Activity) {
        onResume()
    }

    /**
     * Set a listener to handle callbacks during an ad's lifecycle such as [BuzzBannerViewListener.onLoaded],
     * [BuzzBannerViewListener.onFailed], and [BuzzBannerViewListener.onClicked].
     *
     * @param listener a listener instance to listen to ad lifecycle callbacks.
     */
    fun setBuzzBannerViewListener(listener: BuzzBannerViewListener) {
        this.listener = listener

        // The wrapper captures the listener passed in, so each call replaces the inner listener
        // rather than adding one.
        binding.bannerAdView.setListener(
            object : BannerAdView.Listener {
                override fun onClicked() {
                    listener.onClicked()
                    BuzzLog.d(TAG, "onClicked")
                }

                override fun onFailed(adError: com.avatye.cashblock.unit.adcash.AdError) {
                    listener.onFailed(AdError.map(adError))
                    // Hidden on failure and shown again on the next successful load, so a failed
                    // banner takes up no space.
                    binding.bannerAdView.visibility = View.GONE
                    BuzzLog.d(TAG, "onFailed: ${adError.errorMessage}")
                }

                override fun onLoaded() {
                    listener.onLoaded()
                    binding.bannerAdView.visibility = View.VISIBLE
                    BuzzLog.d(TAG, "onLoaded")
                }
            },
        )
    }

    /**
     * Send a request to the SDK to pause the internal banner ad.
     * This method must be called when [BuzzBannerView] is not visible.
     */
    fun onPause() {
        // Without a placement id, onResume never starts the inner ad, so there is nothing to
        // pause.
        if (placementId != null) {
            binding.bannerAdView.onPause()
        }
    }

    /**
     * Send a request to the SDK to destroy the internal banner ad.
     * This method must be called when the activity that contains this [BuzzBannerView] is about to be destroyed.
     */
    fun onDestroy() {
        if (placementId != null) {
            binding.bannerAdView.onDestroy()
        }
    }

    companion object {
        private const val TAG = "BuzzBannerView"
    }
}
