/*
 * Converts strings to CountryCode. Each function falls back to FR when nothing matches, matching
 * either the enum name or the value field.
 */
package account.models

import com.cysanex.fid.android.domain.models.account.CountryCode

fun String.countryCodeOf(): CountryCode = runCatching { CountryCode.valueOf(this) }
    .getOrDefault(CountryCode.FR)

/**
 * Matches the value field rather than the enum name. If several entries share a value, the first
 * declared one wins.
 */
fun String.countryCodeByValue(): CountryCode = CountryCode.entries.find { it.value == this } ?: CountryCode.FR

/**
 * Looks up by enum name but returns that entry's value string, for example FR.value when the name
 * is unknown.
 */
fun String.countryCodeString(): String = runCatching { CountryCode.valueOf(this).value }
    .getOrDefault(CountryCode.FR.value)
