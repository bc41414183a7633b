package com.cysanex.fid.android.core.util

import com.cysanex.fid.android.shared.util.AppLogger

/** The app's log, as the older screens and receivers write to it: handed on to [AppLogger]. */
object Logger {

    fun logInfo(message: String) = AppLogger.i(message)

    fun logError(message: String, throwable: Throwable? = null) = AppLogger.logError(message, throwable)
}
