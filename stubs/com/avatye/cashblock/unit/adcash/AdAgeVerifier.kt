// Stand-in for the ad SDK's age verifier (the SDK is not served here).
package com.avatye.cashblock.unit.adcash

interface AdAgeVerifier {
    val isVerified: Boolean
}
