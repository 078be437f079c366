package com.zenvitec.buzzbanner

/**
 * Interface to listen to ads rendered by [BuzzBannerView].
 */
interface BuzzBannerViewListener {
    /**
     * Called when an ad is successfully loaded and ready to display in [BuzzBannerView].
     */
    fun onLoaded()

    /**
     * Called when an ad fails to load in [BuzzBannerView].
     *
     * @param adError an instance [AdError] that describes reason why the ad is failed to load.
     */
    fun onFailed(adError: AdError)

    /**
     * Called when user clicked an ad mapped to [BuzzBannerView].
     */
    fun onClicked()
}
