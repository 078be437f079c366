package com.zenvitec.buzzbanner

/**
 * Used until setBuzzBannerAgeVerifier is called: the age is not verified.
 */
class DefaultBuzzBannerAgeVerifier : BuzzBannerAgeVerifier {
    override val isVerified: Boolean = false
}
