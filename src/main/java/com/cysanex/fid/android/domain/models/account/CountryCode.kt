package com.cysanex.fid.android.domain.models.account

fun String.toCountryCode(): CountryCode {
    // Unknown or differently cased names fall back to FR instead of throwing.
    return runCatching { enumValueOf<CountryCode>(this) }.getOrDefault(CountryCode.FR)
}
fun String.toCountryCodeName(): CountryCode {
    // Matches displayName, not the constant name.
    return CountryCode.entries.find { it.displayName == this } ?: CountryCode.FR
}

fun String.toCountryName(): String {
    return runCatching { enumValueOf<CountryCode>(this).displayName }.getOrDefault(CountryCode.FR.displayName)
}

/**
 * The countries an address may be in: the code the services exchange (value) and the name shown
 * (displayName, also read as label). FR is the fallback of every lookup above.
 */
enum class CountryCode(val value: String, val displayName: String) {
    FR("FR", "France");

    val label: String get() = displayName
}
