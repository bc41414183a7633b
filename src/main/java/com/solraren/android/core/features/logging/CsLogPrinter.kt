package com.solraren.android.core.features.logging

import android.util.Log

/**
 * Prints the SDK's log lines to logcat. A [LevelPrinter] made for one [LogType] prints the lines
 * of that level and of the levels below it: PUBLIC prints only the public lines (log, logError),
 * INFO adds info and error, VERBOSE adds debug and verbose. A line that is not printed returns 0.
 */
class CsLogPrinter {

    enum class LogType { PUBLIC, INFO, VERBOSE }

    fun forLogType(logType: LogType): LevelPrinter = LevelPrinter(logType)

    class LevelPrinter(val logType: LogType) {
        private fun allows(level: LogType) = logType.ordinal >= level.ordinal

        fun log(tag: String, message: String): Int = if (allows(LogType.PUBLIC)) Log.i(tag, message) else 0
        fun logWithThrowable(tag: String, message: String, t: Throwable): Int =
            if (allows(LogType.PUBLIC)) Log.i(tag, message, t) else 0
        fun logError(tag: String, message: String): Int = if (allows(LogType.PUBLIC)) Log.e(tag, message) else 0

        fun info(tag: String, message: String): Int = if (allows(LogType.INFO)) Log.i(tag, message) else 0
        fun infoWithThrowable(tag: String, message: String, t: Throwable): Int =
            if (allows(LogType.INFO)) Log.i(tag, message, t) else 0
        fun error(tag: String, message: String): Int = if (allows(LogType.INFO)) Log.e(tag, message) else 0
        fun errorWithThrowable(tag: String, message: String, t: Throwable): Int =
            if (allows(LogType.INFO)) Log.e(tag, message, t) else 0

        fun debug(tag: String, message: String): Int = if (allows(LogType.VERBOSE)) Log.d(tag, message) else 0
        fun debugWithThrowable(tag: String, message: String, t: Throwable): Int =
            if (allows(LogType.VERBOSE)) Log.d(tag, message, t) else 0
        fun verbose(tag: String, message: String): Int = if (allows(LogType.VERBOSE)) Log.v(tag, message) else 0
        fun verboseWithThrowable(tag: String, message: String, t: Throwable): Int =
            if (allows(LogType.VERBOSE)) Log.v(tag, message, t) else 0
    }
}
