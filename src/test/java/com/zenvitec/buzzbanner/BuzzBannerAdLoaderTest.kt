/*
 * Checks that a loader, after init without a context, hands over a DYNAMIC view whose click comes
 * back as onClicked.
 */
package com.zenvitec.buzzbanner

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BuzzBannerAdLoaderTest {
    @Test
    fun requestAdHandsOverAViewThatReportsClicks() {
        BuzzBanner().init("app", "secret")
        val listener = RecordingListener()
        val loader = BuzzBannerAdLoader(RuntimeEnvironment.getApplication(), "loader", BuzzBanner.BannerSize.DYNAMIC, listener)
        loader.requestAd()
        // adView is set by onLoaded, so it is already set here only if the load is reported during
        // requestAd.
        listener.adView!!.performClick()
        assertEquals(listOf("onLoaded DYNAMIC", "onClicked"), listener.events)
    }
}
