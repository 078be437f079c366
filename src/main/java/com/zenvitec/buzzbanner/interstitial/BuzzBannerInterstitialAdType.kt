/*
 * Mirrors the library's InterstitialAdType one for one and converts between the two in both
 * directions. Each when has no else branch, so a constant added on either side stops compilation
 * until it is mapped.
 */
package com.zenvitec.buzzbanner.interstitial

import com.avatye.cashblock.unit.adcash.InterstitialAdType

enum class BuzzBannerInterstitialAdType {
    INTERSTITIAL,
    INTERSTITIAL_NATIVE,
    INTERSTITIAL_BOX,
    INTERSTITIAL_HOUSE,
    INTERSTITIAL_VIDEO,
    INTERSTITIAL_REWARD_VIDEO,
    ;

    companion object {
        /**
         * Library to wrapper, by matching name; for example, InterstitialAdType.INTERSTITIAL_VIDEO
         * becomes INTERSTITIAL_VIDEO.
         */
        fun map(interstitialAdType: InterstitialAdType): BuzzBannerInterstitialAdType =
            when (interstitialAdType) {
                InterstitialAdType.INTERSTITIAL -> INTERSTITIAL
                InterstitialAdType.INTERSTITIAL_NATIVE -> INTERSTITIAL_NATIVE
                InterstitialAdType.INTERSTITIAL_BOX -> INTERSTITIAL_BOX
                InterstitialAdType.INTERSTITIAL_HOUSE -> INTERSTITIAL_HOUSE
                InterstitialAdType.INTERSTITIAL_VIDEO -> INTERSTITIAL_VIDEO
                InterstitialAdType.INTERSTITIAL_REWARD_VIDEO -> INTERSTITIAL_REWARD_VIDEO
            }

        /**
         * The inverse of the overload above, which is chosen by parameter type, so mapping a value
         * there and back returns the same constant.
         */
        fun map(buzzBannerInterstitialAdType: BuzzBannerInterstitialAdType): InterstitialAdType =
            when (buzzBannerInterstitialAdType) {
                INTERSTITIAL -> InterstitialAdType.INTERSTITIAL
                INTERSTITIAL_NATIVE -> InterstitialAdType.INTERSTITIAL_NATIVE
                INTERSTITIAL_BOX -> InterstitialAdType.INTERSTITIAL_BOX
                INTERSTITIAL_HOUSE -> InterstitialAdType.INTERSTITIAL_HOUSE
                INTERSTITIAL_VIDEO -> InterstitialAdType.INTERSTITIAL_VIDEO
                INTERSTITIAL_REWARD_VIDEO -> InterstitialAdType.INTERSTITIAL_REWARD_VIDEO
            }
    }
}
