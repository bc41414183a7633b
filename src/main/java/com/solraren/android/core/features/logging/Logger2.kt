/*
 * Routes every log call through one shared level printer held in file-level state, so all Logger2
 * instances and the companion's methods print with whatever level was last installed. An instance
 * fixes its tag once at construction, while companion methods either take a tag per call or use
 * the bare default tag. Every method returns null and prints nothing when its message, format or
 * throwable is null; otherwise it returns the printer's Int result. Calling setLogLevel or
 * setActivePrinter swaps the shared printer, and every later call sees the change.
 */
package com.solraren.android.core.features.logging

import com.solraren.android.core.utils.Helper
import java.util.Locale

private val defaultTag = "CSLIB"
/**
 * Single CsLogPrinter from which every level printer is derived, both the initial one and those
 * chosen by setLogLevel.
 */
private val printer = CsLogPrinter()
private val publicPrinter = printer.forLogType(CsLogPrinter.LogType.PUBLIC)
/**
 * Starts at the PUBLIC level until setLogLevel or setActivePrinter replaces it; being top-level,
 * one replacement affects every logger.
 */
private var activePrinter = publicPrinter

/**
 * Read by setLogLevel at the moment it is called, so a helper installed later with setHelper does
 * not change the level already active.
 */
private var helper = Helper()

public class Logger2(tag: String? = null) {
    // A given tag is prefixed, so "Net" becomes "CSLIB|Net"; a null tag yields plain "CSLIB" with
    // no separator.
    private val tag: String = tag?.prefixTag() ?: defaultTag

    /** Debug the wrapper message in the tag */
    public fun debug(message: String?): Int? {
        message ?: return null
        return activePrinter.debug(tag, message)
    }

    public fun debugFormatted(format: String?, vararg parameters: Any?): Int? {
        format ?: return null
        // String.format here uses the default locale, and a format whose specifiers do not match
        // the parameters throws instead of returning null.
        return activePrinter.debug(tag, String.format(format, *parameters))
    }

    // The throwable is checked first, so a null throwable drops the message even when the format
    // is valid.
    public fun debugFormattedThrowable(t: Throwable?, format: String?, vararg parameters: Any?): Int? {
        t ?: return null
        format ?: return null
        return activePrinter.debugWithThrowable(tag, String.format(format, *parameters), t)
    }

    /** Info the wrapper message in the tag */
    public fun info(message: String?): Int? {
        message ?: return null
        return activePrinter.info(tag, message)
    }

    public fun infoFormatted(format: String?, vararg parameters: Any?): Int? {
        format ?: return null
        return activePrinter.info(tag, String.format(format, *parameters))
    }

    public fun infoFormattedThrowable(t: Throwable?, format: String?, vararg parameters: Any?): Int? {
        t ?: return null
        format ?: return null
        return activePrinter.infoWithThrowable(tag, String.format(format, *parameters), t)
    }

    /** log the wrapper message in the tag */
    public fun log(message: String?): Int? {
        message ?: return null
        return activePrinter.log(tag, message)
    }

    public fun logFormatted(format: String?, vararg parameters: Any?): Int? {
        format ?: return null
        // Formats with Locale.ENGLISH, unlike the debug, info and error variants, so "%.1f" with
        // 1.5 prints "1.5" even where the default locale would give "1,5".
        return activePrinter.log(tag, String.format(Locale.ENGLISH, format, *parameters))
    }

    public fun logFormattedThrowable(t: Throwable?, format: String?, vararg parameters: Any?): Int? {
        t ?: return null
        format ?: return null
        return activePrinter.logWithThrowable(tag, String.format(Locale.ENGLISH, format, *parameters), t)
    }

    /** error the wrapper message in the tag */
    public fun error(message: String?): Int? {
        message ?: return null
        return activePrinter.error(tag, message)
    }

    public fun errorFormatted(format: String?, vararg parameters: Any?): Int? {
        format ?: return null
        return activePrinter.error(tag, String.format(format, *parameters))
    }

    public fun errorFormattedThrowable(t: Throwable?, format: String?, vararg parameters: Any?): Int? {
        t ?: return null
        format ?: return null
        return activePrinter.errorWithThrowable(tag, String.format(format, *parameters), t)
    }

    public companion object {
        public fun getDefaultTag(): String = defaultTag

        public fun setHelper(newHelper: Helper) {
            helper = newHelper
        }

        public fun getHelper(): Helper = helper

        @JvmStatic
        public fun setLogLevel(logType: CsLogPrinter.LogType) {
            // A helper that forces verbose overrides the requested level: asking for INFO then
            // still installs the VERBOSE printer.
            setActivePrinter(
                if (getHelper().isVerboseForced() || logType == CsLogPrinter.LogType.VERBOSE) {
                    printer.forLogType(CsLogPrinter.LogType.VERBOSE)
                } else {
                    printer.forLogType(logType)
                },
            )
        }

        @JvmStatic
        public fun logErrorFormatted(format: String?, vararg parameters: Any?): Int? {
            format ?: return null
            // Uses the default tag unprefixed, so output carries "CSLIB" alone, unlike debug(tag,
            // ...), which prefixes the given tag.
            return getActivePrinter().logError(getDefaultTag(), String.format(format, *parameters))
        }

        public fun getActivePrinter(): CsLogPrinter.LevelPrinter = activePrinter

        /**
         * Installs the printer as given, without the forced-verbose check that setLogLevel
         * applies.
         */
        public fun setActivePrinter(printer: CsLogPrinter.LevelPrinter) {
            activePrinter = printer
        }

        @JvmStatic
        public fun logError(message: String?): Int? {
            message ?: return null
            return getActivePrinter().logError(getDefaultTag(), message)
        }

        public fun log(message: String?): Int? {
            message ?: return null
            return getActivePrinter().log(getDefaultTag(), message)
        }

        public fun logThrowable(message: String?, t: Throwable?): Int? {
            message ?: return null
            t ?: return null
            return getActivePrinter().logWithThrowable(getDefaultTag(), message, t)
        }

        public fun debug(tag: String, message: String?): Int? {
            message ?: return null
            return getActivePrinter().debug(tag.prefixTag(), message)
        }

        public fun debugThrowable(tag: String, message: String?, t: Throwable?): Int? {
            message ?: return null
            t ?: return null
            return getActivePrinter().debugWithThrowable(tag.prefixTag(), message, t)
        }

        public fun verbose(tag: String, message: String?): Int? {
            message ?: return null
            return getActivePrinter().verbose(tag.prefixTag(), message)
        }

        public fun verboseThrowable(tag: String, message: String?, t: Throwable?): Int? {
            message ?: return null
            t ?: return null
            return getActivePrinter().verboseWithThrowable(tag.prefixTag(), message, t)
        }

        public fun info(tag: String, message: String?): Int? {
            message ?: return null
            return getActivePrinter().info(tag.prefixTag(), message)
        }

        public fun infoThrowable(tag: String, message: String?, t: Throwable?): Int? {
            message ?: return null
            t ?: return null
            return getActivePrinter().infoWithThrowable(tag.prefixTag(), message, t)
        }

        public fun error(tag: String, message: String?): Int? {
            message ?: return null
            return getActivePrinter().error(tag.prefixTag(), message)
        }

        public fun errorThrowable(tag: String, message: String?, t: Throwable?): Int? {
            message ?: return null
            t ?: return null
            return getActivePrinter().errorWithThrowable(tag.prefixTag(), message, t)
        }

        /**
         * Also used by the instance constructor; yields "CSLIB|" followed by the tag, and prefixes
         * again if the tag already begins with "CSLIB|".
         */
        private fun String.prefixTag(): String {
            return "$defaultTag|$this"
        }
    }
}
