package com.zenvitec.buzzbanner

/**
 * Tells whether the user's age is verified. The flag goes into the key setting of each banner.
 */
interface BuzzBannerAgeVerifier {
    val isVerified: Boolean
}
