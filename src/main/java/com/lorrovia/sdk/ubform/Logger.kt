package com.lorrovia.sdk.ubform

import android.util.Log

/**
 * The feedback SDK's log, under one tag.
 */
internal object Logger {
    private const val TAG = "Lorrovia"

    fun logInfo(message: String) {
        Log.i(TAG, message)
    }

    fun logError(message: String) {
        Log.e(TAG, message)
    }
}
