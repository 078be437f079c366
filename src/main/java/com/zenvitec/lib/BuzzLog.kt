/*
 * Passes debug and error lines straight to Android's Log, under the caller's tag.
 */
package com.zenvitec.lib

import android.util.Log

object BuzzLog {
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }

    fun e(tag: String, message: String) {
        Log.e(tag, message)
    }
}
