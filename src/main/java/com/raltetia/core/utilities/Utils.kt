package com.raltetia.core.utilities

import android.graphics.Typeface
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Small helpers shared by the SDK's layers.
 */
object Utils {

    /** Time stamps sent to the API: ISO 8601 in UTC with milliseconds. */
    val roktDateFormat: SimpleDateFormat
        get() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }

    /** A stable SHA-256 hex digest of the map, independent of its entry order. */
    fun computeHash(attributes: Map<String, String>): String {
        val text = attributes.toSortedMap().entries.joinToString("&") { "${it.key}=${it.value}" }
        return MessageDigest.getInstance("SHA-256").digest(text.toByteArray())
            .joinToString("") { "%02x".format(it) }
    }

    fun safeCapitalize(text: String): String =
        text.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.US) else it.toString() }

    fun toDiagnosticsString(throwable: Throwable): String = throwable.stackTraceToString()

    /** True when the system already has a font under this family name. */
    fun isFontFamilyAvailableInSystem(fontFamily: String): Boolean =
        Typeface.create(fontFamily, Typeface.NORMAL) != Typeface.DEFAULT
}
