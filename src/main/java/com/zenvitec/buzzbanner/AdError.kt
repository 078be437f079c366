/*
 * Wraps an ad failure's code and message in an exception, and converts it field for field to and
 * from the adcash library's AdError.
 */
package com.zenvitec.buzzbanner

open class AdError(
    val errorCode: Int = 0,
    val errorMessage: String
) : Exception(errorMessage) {

    /**
     * The match is case-sensitive, since ignoreCase is false.
     */
    val isNoAdError get() = errorMessage.contains("no-ad",false)

    companion object {
        fun map(error: com.avatye.cashblock.unit.adcash.AdError): AdError {
            return AdError(error.errorCode, error.errorMessage)
        }

        fun map(error: AdError): com.avatye.cashblock.unit.adcash.AdError {
            return com.avatye.cashblock.unit.adcash.AdError(
                error.errorCode,
                error.errorMessage
            )
        }
    }
}
