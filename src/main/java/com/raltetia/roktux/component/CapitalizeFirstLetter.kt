/*
 * Upper-cases the first character of a string and keeps the rest unchanged, for example "hello"
 * becomes "Hello".
 */
package com.raltetia.roktux.component

import java.util.Locale

@Suppress("MagicNumber")
internal object CapitalizeFirstLetter : (String) -> CharSequence {
    override fun invoke(value: String): CharSequence {
        // An empty string is returned as given, because it has no first character to read.
        if (value.isNotEmpty()) {
            return buildString {
                with(value[0]) {
                    // Only lowercase first characters change; digits, symbols and letters that are
                    // already capital are copied as they are.
                    if (isLowerCase()) {
                        // Titlecasing uses the device's default locale and returns a String, which
                        // may be longer than one character for some letters.
                        titlecase(Locale.getDefault())
                    } else {
                        toString()
                    }
                }
                    .let(::append)
                // Everything after the first character is appended unchanged.
                value.substring(startIndex = 1)
                    .let(::append)
            }
        }
        return value
    }
}
