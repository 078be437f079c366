/*
 * Checks that init with a context stores the keys both in BuzzBanner and in ADCashSDK. It also
 * checks that the SDK's verifier follows a verifier set after init.
 */
package com.zenvitec.buzzbanner

import com.avatye.cashblock.unit.adcash.ADCashSDK
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BuzzBannerTest {
    @Test
    fun initWithContextStoresTheKeysAndBuildsTheSdkWithALiveAgeVerifier() {
        val buzzBanner = BuzzBanner()
        buzzBanner.init("app", "secret", RuntimeEnvironment.getApplication())
        assertTrue(buzzBanner.isInitialized)
        assertEquals(listOf("app", "secret"), listOf(BuzzBanner.appId, BuzzBanner.appSecret))
        assertEquals(listOf("app", "secret"), listOf(ADCashSDK.appId, ADCashSDK.appSecret))

        // No verifier has been set yet, so the SDK sees false.
        assertFalse(ADCashSDK.ageVerifier!!.isVerified)
        buzzBanner.setBuzzBannerAgeVerifier(
            object : BuzzBannerAgeVerifier {
                override val isVerified = true
            },
        )
        // The same SDK verifier now reads true, so it reads through to the one set later and is
        // not a copy of the flag.
        assertTrue(ADCashSDK.ageVerifier!!.isVerified)
    }
}
