// Stand-in for the ad SDK's interstitial types (the SDK is not served here).
package com.avatye.cashblock.unit.adcash

enum class InterstitialAdType {
    INTERSTITIAL,
    INTERSTITIAL_NATIVE,
    INTERSTITIAL_BOX,
    INTERSTITIAL_HOUSE,
    INTERSTITIAL_VIDEO,
    INTERSTITIAL_REWARD_VIDEO,
}
