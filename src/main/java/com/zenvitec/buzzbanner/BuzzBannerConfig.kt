/*
 * Holds placement and banner size settings, built with a fluent Builder. build copies the
 * builder's current values, so changing the builder afterwards does not alter a config that was
 * already built.
 */
package com.zenvitec.buzzbanner

@Deprecated(
    "Use com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerConfig instead", ReplaceWith(
        "com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerConfig"
    )
)
class BuzzBannerConfig private constructor(builder: Builder) {

    val placementId = builder.placementId
    val bannerSize = builder.bannerSize


    class Builder {
        var placementId = ""
        /**
         * Used when bannerSize is never called.
         */
        var bannerSize = BuzzBanner.BannerSize.W320XH50

        fun placementId(placementId: String): Builder {
            this.placementId = placementId
            return this
        }

        fun bannerSize(bannerSize: BuzzBanner.BannerSize): Builder {
            this.bannerSize = bannerSize
            return this
        }

        fun build(): BuzzBannerConfig {
            return BuzzBannerConfig(this)
        }
    }
}
