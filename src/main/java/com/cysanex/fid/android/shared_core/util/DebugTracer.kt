package com.cysanex.fid.android.shared_core.util

import android.util.Log
import com.cysanex.fid.android.shared.util.AppLogger

/** The app's trace of what it does, written to the platform log at each level. */
object DebugTracer {

    fun verbose(message: String, throwable: Throwable? = null) = AppLogger.log(message, throwable, Log.VERBOSE)

    fun debug(message: String, throwable: Throwable? = null) = AppLogger.log(message, throwable, Log.DEBUG)

    fun info(message: String, throwable: Throwable? = null) = AppLogger.log(message, throwable, Log.INFO)

    fun warn(message: String, throwable: Throwable? = null) = AppLogger.log(message, throwable, Log.WARN)

    fun error(message: String = "", throwable: Throwable? = null) = AppLogger.log(message, throwable, Log.ERROR)
}
