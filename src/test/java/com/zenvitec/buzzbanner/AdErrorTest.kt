/*
 * Checks that AdError, BannerSize and BuzzBannerInterstitialAdType convert to the ad SDK's types
 * and back without change.
 */
package com.zenvitec.buzzbanner

import com.zenvitec.buzzbanner.interstitial.BuzzBannerInterstitialAdType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AdErrorTest {
    @Test
    fun errorsMapBothWaysAndNoAdIsFoundInTheMessage() {
        val sdkError = AdError.map(AdError(7, "no-ad here"))
        assertEquals(listOf(7, "no-ad here"), listOf(sdkError.errorCode, sdkError.errorMessage))
        val error = AdError.map(sdkError)
        assertEquals(listOf(7, "no-ad here"), listOf(error.errorCode, error.errorMessage))
        assertTrue(error.isNoAdError)
        // "No-Ad" does not count as a no-ad error, so the match on "no-ad" is case-sensitive.
        assertFalse(AdError(errorMessage = "No-Ad").isNoAdError)
    }

    @Test
    fun sizesAndInterstitialTypesMapBothWays() {
        // Every constant needs a counterpart of the same name. A size or type added on only one
        // side fails here.
        for (size in BuzzBanner.BannerSize.values()) {
            val sdkSize = BuzzBanner.BannerSize.convertToAvatyeSize(size)
            assertEquals(size.name, sdkSize.name)
            assertEquals(size, BuzzBanner.BannerSize.convertToBuzzSize(sdkSize))
        }
        for (type in BuzzBannerInterstitialAdType.values()) {
            val sdkType = BuzzBannerInterstitialAdType.map(type)
            assertEquals(type.name, sdkType.name)
            assertEquals(type, BuzzBannerInterstitialAdType.map(sdkType))
        }
    }
}
