/*
 * Sets up BuzzBanner inside an activity and drives that activity under Robolectric. onCreate first
 * initialises the library with keys and the activity and swaps in a verified age check. It then
 * builds a vertical layout holding a configured BuzzBannerView, asks a BuzzBannerAdLoader for a
 * W320XH100 banner that its listener adds to the same layout, and requests an interstitial that
 * its listener shows at once. Every callback only prints, so the output is the record of what
 * happened. The lifecycle methods forward to all three ad objects, which are lateinit fields
 * filled in onCreate and must not be touched before it.
 */
package com.zenvitec.buzzbanner.example

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.zenvitec.buzzbanner.AdError
import com.zenvitec.buzzbanner.BuzzBanner
import com.zenvitec.buzzbanner.BuzzBannerAdLoader
import com.zenvitec.buzzbanner.BuzzBannerAgeVerifier
import com.zenvitec.buzzbanner.BuzzBannerConfig
import com.zenvitec.buzzbanner.BuzzBannerView
import com.zenvitec.buzzbanner.BuzzBannerViewListener
import com.zenvitec.buzzbanner.interstitial.BuzzBannerInterstitialAdLoader
import com.zenvitec.buzzbanner.interstitial.BuzzBannerInterstitialAdType
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/**
 * What an app does with BuzzBanner: a banner view, a banner from the loader and an interstitial.
 */
class ExampleActivity : Activity() {
    private lateinit var bannerView: BuzzBannerView
    private lateinit var bannerLoader: BuzzBannerAdLoader
    private lateinit var interstitialLoader: BuzzBannerInterstitialAdLoader

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val buzzBanner = BuzzBanner()
        // Must come before the view and the loaders are made, because BeforeInitTest shows that a
        // loader built without init fails in its constructor. The form that takes a context also
        // passes the keys to ADCashSDK, as BuzzBannerTest checks.
        buzzBanner.init("example-app-id", "example-app-secret", this)
        buzzBanner.setBuzzBannerAgeVerifier(
            object : BuzzBannerAgeVerifier {
                // Replaces the default answer, which is false.
                override val isVerified = true
            },
        )
        val layout = LinearLayout(this)
        layout.orientation = LinearLayout.VERTICAL
        setContentView(layout)

        bannerView = BuzzBannerView(this)
        // Without a placement id, onResume only reports "PlacementId is not set.", as
        // BuzzBannerViewTest shows.
        bannerView.setBuzzBannerConfig(BuzzBannerConfig.Builder().placementId("example-banner").build())
        bannerView.setBuzzBannerViewListener(
            object : BuzzBannerViewListener {
                override fun onLoaded() = println("BuzzBannerView onLoaded")

                override fun onFailed(adError: AdError) = println("BuzzBannerView onFailed: ${adError.errorMessage}")

                override fun onClicked() = println("BuzzBannerView onClicked")
            },
        )
        layout.addView(bannerView)

        bannerLoader =
            BuzzBannerAdLoader(
                this,
                "example-loader",
                BuzzBanner.BannerSize.W320XH100,
                object : BuzzBannerAdLoader.BuzzBannerAdLoaderListener {
                    // The loaded view is put into the same vertical layout, below the banner view.
                    override fun onLoaded(adView: View, size: BuzzBanner.BannerSize) {
                        println("BuzzBannerAdLoader onLoaded: $size")
                        layout.addView(adView)
                    }

                    override fun onFailed(error: AdError) = println("BuzzBannerAdLoader onFailed: ${error.errorMessage}")

                    override fun onClicked() = println("BuzzBannerAdLoader onClicked")
                },
            )
        // The result comes back through the listener above. In the tests it arrives during this
        // call.
        bannerLoader.requestAd()

        interstitialLoader =
            BuzzBannerInterstitialAdLoader(
                this,
                "example-interstitial",
                object : BuzzBannerInterstitialAdLoader.BuzzBannerInterstitialListener {
                    override fun onLoaded(
                        executor: BuzzBannerInterstitialAdLoader.BuzzBannerInterstitialExecutor,
                        adType: BuzzBannerInterstitialAdType,
                    ) {
                        println("Interstitial onLoaded: $adType")
                        // Shows the interstitial as soon as it loads. The executor is the only
                        // handle that can show it, and show() is what leads to onOpened.
                        executor.show()
                    }

                    override fun onOpened() = println("Interstitial onOpened")

                    override fun onClosed(completed: Boolean) = println("Interstitial onClosed: completed=$completed")

                    override fun onFailed(error: AdError) = println("Interstitial onFailed: ${error.errorMessage}")

                    override fun onClicked() = println("Interstitial onClicked")
                },
            )
        interstitialLoader.requestAd()
    }

    /**
     * super runs first and then each ad resumes. For the banner view, onResume is where it loads
     * its ad.
     */
    override fun onResume() {
        super.onResume()
        bannerView.onResume()
        bannerLoader.onResume()
        interstitialLoader.onResume()
    }

    /**
     * The ads are paused before super. A paused banner view drops clicks, as BuzzBannerViewTest
     * checks.
     */
    override fun onPause() {
        bannerView.onPause()
        bannerLoader.onPause()
        interstitialLoader.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        bannerView.onDestroy()
        bannerLoader.onDestroy()
        interstitialLoader.onDestroy()
        super.onDestroy()
    }
}

/**
 * The library's start, run under Robolectric by `mvn -B test -Dtest=BuzzBannerExample`: starts
 * ExampleActivity, clicks each ad (both banners, then the interstitial), closes the interstitial,
 * then pauses and destroys the activity. It prints the callbacks and BuzzLog's lines; no asserts.
 */
@RunWith(RobolectricTestRunner::class)
class BuzzBannerExample {
    @Test
    fun run() {
        // Sends android.util.Log lines, including BuzzLog's, to the console.
        ShadowLog.stream = System.out
        val controller = Robolectric.buildActivity(ExampleActivity::class.java).setup()
        val decorView = controller.get().window.decorView
        // "Ad" must be searched before "Close", because closing removes the interstitial's ad. A
        // match is any view whose text contains the word.
        for (text in listOf("Ad", "Close")) {
            val found = ArrayList<View>()
            decorView.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
            found.forEach { it.performClick() }
        }
        // Drives onPause and then onDestroy, so each ad object gets both forwarded calls.
        controller.pause().stop().destroy()
    }
}
