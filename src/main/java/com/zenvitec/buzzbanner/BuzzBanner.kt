/*
 * Keeps the SDK credentials and the age verifier in a companion object, so every BuzzBanner
 * instance and every BuzzBannerAdLoader reads the same state. Call init before creating loaders,
 * because a loader checks appId and appSecret when it is constructed. The three-argument init also
 * builds the ADCashSDK with an adapter that passes age checks to the current verifier. BannerSize
 * converts between this library's sizes and the adcash BannerAdSize values.
 */
package com.zenvitec.buzzbanner

import android.content.Context
import com.avatye.cashblock.unit.adcash.ADCashSDK
import com.avatye.cashblock.unit.adcash.AdAgeVerifier
import com.avatye.cashblock.unit.adcash.BannerAdSize

class BuzzBanner {

    companion object {
        var appId: String? = null
            private set
        var appSecret: String? = null
            private set

        /**
         * setBuzzBannerAgeVerifier replaces this field. The change reaches adCashAgeVerifier at
         * once, because that adapter reads this field on every access.
         */
        internal var ageVerifier: BuzzBannerAgeVerifier = DefaultBuzzBannerAgeVerifier()

        var initialized = false
            private set
    }

    val isInitialized: Boolean get() = initialized

    var defaultBuzzBannerConfig: BuzzBannerConfig? = null

    fun setBuzzBannerAgeVerifier(buzzBannerAgeVerifier: BuzzBannerAgeVerifier) {
        ageVerifier = buzzBannerAgeVerifier
    }

    fun init(appId: String, appSecret: String) {
        Companion.appId = appId
        Companion.appSecret = appSecret
        initialized = true
    }

    /**
     * The two-argument init only stores keys. This overload also builds the ADCashSDK with the
     * same keys and the age verifier.
     */
    fun init(appId: String, appSecret: String, context : Context){
        init(appId, appSecret)
        ADCashSDK.Builder(context,appId,appSecret).setAgeVerifier(adCashAgeVerifier).build();
    }

    enum class BannerSize {
        W320XH50,
        W320XH100,
        DYNAMIC;

        companion object {
            fun convertToAvatyeSize(bannerSize: BannerSize): BannerAdSize {
                return when (bannerSize) {
                    BannerSize.W320XH50 -> BannerAdSize.W320XH50
                    BannerSize.W320XH100 -> BannerAdSize.W320XH100
                    BannerSize.DYNAMIC -> BannerAdSize.DYNAMIC
                }
            }

            fun convertToBuzzSize(bannerAdSize: BannerAdSize): BannerSize {
                return when (bannerAdSize) {
                    BannerAdSize.W320XH50 -> W320XH50
                    BannerAdSize.W320XH100 -> W320XH100
                    BannerAdSize.DYNAMIC -> DYNAMIC
                    else -> W320XH50
                }
            }
        }
    }

    private val adCashAgeVerifier = object : AdAgeVerifier {
        override val isVerified: Boolean
            get() = ageVerifier.isVerified
    }
}
