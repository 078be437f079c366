// Stand-in for the ad SDK's key setting (the SDK is not served here).
package com.avatye.cashblock.unit.adcash

data class AppKeySetting(val appId: String, val appSecret: String, val isVerified: Boolean)
