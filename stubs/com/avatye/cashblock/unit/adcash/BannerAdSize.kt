// Stand-in for the ad SDK's banner sizes (the SDK is not served here).
package com.avatye.cashblock.unit.adcash

enum class BannerAdSize {
    W320XH50,
    W320XH100,
    DYNAMIC,
}
