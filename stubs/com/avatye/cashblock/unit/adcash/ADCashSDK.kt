// Stand-in for the ad SDK's entry point (the SDK is not served here): build() keeps the keys and
// the age verifier, which the interstitial loader needs.
package com.avatye.cashblock.unit.adcash

import android.content.Context

object ADCashSDK {
    var appId: String? = null
        private set
    var appSecret: String? = null
        private set
    var ageVerifier: AdAgeVerifier? = null
        private set

    class Builder(context: Context, private val appId: String, private val appSecret: String) {
        private var ageVerifier: AdAgeVerifier? = null

        fun setAgeVerifier(ageVerifier: AdAgeVerifier): Builder {
            this.ageVerifier = ageVerifier
            return this
        }

        fun build() {
            ADCashSDK.appId = appId
            ADCashSDK.appSecret = appSecret
            ADCashSDK.ageVerifier = ageVerifier
        }
    }
}
