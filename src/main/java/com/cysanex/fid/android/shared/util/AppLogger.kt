/*
 * Routes every logging call through log, which writes one entry to the platform log at the chosen
 * priority under a single tag.
 */
package com.cysanex.fid.android.shared.util

import android.util.Log

/** The app's log, written to the platform log under one tag. */
object AppLogger {
    private const val TAG = "OneApp"

    /**
     * With a throwable, its stack trace is appended after a newline. The priority defaults to
     * debug. Example: e("failed", ex) writes "failed" followed by the trace at error level.
     */
    fun log(message: String, throwable: Throwable? = null, priority: Int = Log.DEBUG) {
        Log.println(priority, TAG, if (throwable == null) message else message + "\n" + Log.getStackTraceString(throwable))
    }

    fun v(message: String) = log(message, priority = Log.VERBOSE)

    fun i(message: String) = log(message, priority = Log.INFO)

    fun info(message: String) = i(message)

    fun warning(message: String) = log(message, priority = Log.WARN)

    fun e(message: String, throwable: Throwable? = null) = log(message, throwable, Log.ERROR)

    fun error(message: String = "", throwable: Throwable? = null) = e(message, throwable)

    fun logError(message: String, throwable: Throwable? = null) = e(message, throwable)

    /**
     * The tag argument becomes the message text. The log tag stays TAG.
     */
    fun logException(tag: String, throwable: Throwable) = e(tag, throwable)
}
