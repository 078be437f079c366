/*
 * Checks how the library behaves when init has not run. A view inflated from XML logs the missing
 * keys once and reports the failure on onResume. A loader reports it at once, from its
 * constructor.
 */
package com.zenvitec.buzzbanner

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

/**
 * BuzzBanner.init is never called in this class; surefire gives each test class a JVM of its own.
 */
@RunWith(RobolectricTestRunner::class)
class BeforeInitTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun viewFromXmlLogsTheMissingInitAndOnResumeReportsIt() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.bz_placement_id, "xml-banner").build()
        val view = BuzzBannerView(context, attrs)
        // single() requires exactly one line under this tag, and the view's constructor is what
        // writes it.
        val log = ShadowLog.getLogsForTag("BuzzBannerView").single()
        assertTrue(log.msg.startsWith("BuzzBanner is not initialized. appId: null"))

        val listener = RecordingListener()
        view.setBuzzBannerViewListener(listener)
        // Only at onResume does the listener hear of it, and with a shorter message than the log
        // line, which has no key values.
        view.onResume()
        assertEquals(listOf("onFailed BuzzBanner is not initialized."), listener.events)
        assertFalse(BuzzBanner().isInitialized)
    }

    @Test
    fun loaderFailsInItsConstructor() {
        val listener = RecordingListener()
        // requestAd is never called, yet the listener gets onFailed during construction.
        BuzzBannerAdLoader(context, "loader", BuzzBanner.BannerSize.W320XH50, listener)
        assertEquals(1, listener.events.size)
        assertTrue(listener.events[0].startsWith("onFailed BuzzBanner is not initialized. appId: null, appSecret: null"))
    }
}
