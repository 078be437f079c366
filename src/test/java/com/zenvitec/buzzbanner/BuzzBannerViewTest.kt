/*
 * Checks BuzzBannerView built in code and from XML. It loads on onResume and shows the banner,
 * passes clicks on only while not paused, and on a blank placement fails and hides the banner.
 * With no placement it fails at once, and XML attributes carry the placement and size.
 */
package com.zenvitec.buzzbanner

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BuzzBannerViewTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a fresh instance for each test, so each test starts with an empty listener and
     * runs init again.
     */
    private val listener = RecordingListener()

    init {
        BuzzBanner().init("app", "secret")
    }

    private fun configured(placementId: String) =
        BuzzBannerView(context).apply {
            setBuzzBannerViewListener(listener)
            setBuzzBannerConfig(BuzzBannerConfig.Builder().placementId(placementId).build())
        }

    /**
     * single() makes the test fail unless exactly one view contains the text "Ad".
     */
    private fun BuzzBannerView.ad(): View {
        val found = ArrayList<View>()
        findViewsWithText(found, "Ad", View.FIND_VIEWS_WITH_TEXT)
        return found.single()
    }

    @Test
    fun configuredInCodeLoadsShowsAndReportsClicksUntilPaused() {
        val view = configured("main")
        view.onResume()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.bannerAdView).visibility)
        view.ad().performClick()
        // After onPause the second click is dropped, so only one onClicked is recorded.
        view.onPause()
        view.ad().performClick()
        assertEquals(listOf("onLoaded", "onClicked"), listener.events)
    }

    @Test
    fun aFailedLoadIsReportedAndHidesTheBanner() {
        // A blank placement id gets a "no-ad" error.
        val view = configured("")
        view.onResume()
        // The banner's ad view is set to GONE after the failure, so an empty banner takes no
        // space.
        assertEquals(View.GONE, view.findViewById<View>(R.id.bannerAdView).visibility)
        assertTrue(listener.events.single().startsWith("onFailed no-ad"))
    }

    @Test
    fun withoutAPlacementIdOnResumeFails() {
        BuzzBannerView(context).apply { setBuzzBannerViewListener(listener) }.onResume()
        assertEquals(listOf("onFailed PlacementId is not set."), listener.events)
    }

    @Test
    fun fromXmlItHandsOnThePlacementIdAndSize() {
        val attrs =
            Robolectric.buildAttributeSet()
                .addAttribute(R.attr.bz_placement_id, "xml-banner")
                .addAttribute(R.attr.bz_banner_size, "1")
                .build()
        val view = BuzzBannerView(context, attrs)
        view.setBuzzBannerViewListener(listener)
        view.onResume()
        assertEquals(listOf("onLoaded"), listener.events)
        assertEquals(100 * context.resources.displayMetrics.density, view.ad().layoutParams.height.toFloat())
    }
}
