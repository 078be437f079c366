// Stand-in for the ad SDK's error (the SDK is not served here).
package com.avatye.cashblock.unit.adcash

open class AdError(val errorCode: Int, val errorMessage: String)
