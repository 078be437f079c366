/*
 * Checks an interstitial's whole run in a real activity: it loads, shows, passes on a click and
 * closes with completed set to true.
 */
package com.zenvitec.buzzbanner.interstitial

import android.app.Activity
import android.view.View
import com.zenvitec.buzzbanner.BuzzBanner
import com.zenvitec.buzzbanner.RecordingListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BuzzBannerInterstitialAdLoaderTest {
    /**
     * Fails unless exactly one view in the window contains the text.
     */
    private fun Activity.click(text: String) {
        val found = ArrayList<View>()
        window.decorView.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        found.single().performClick()
    }

    @Test
    fun loadsShowsReportsAClickAndCloses() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // init gets the activity as its context, which also passes the keys to ADCashSDK.
        BuzzBanner().init("app", "secret", activity)
        val listener = RecordingListener()
        BuzzBannerInterstitialAdLoader(activity, "interstitial", listener).requestAd()
        // The executor is already set, because onLoaded ran during requestAd.
        listener.executor!!.show()
        activity.click("Ad")
        activity.click("Close")
        // show() gives onOpened, clicking the ad gives onClicked, and the Close button gives
        // onClosed(true).
        assertEquals(listOf("onLoaded INTERSTITIAL", "onOpened", "onClicked", "onClosed true"), listener.events)
    }
}
