/*
 * Helpers that capitalise only a string's first character.
 */
package com.cysanex.fid.android.shared.util

import java.util.Locale

/** The string with its first letter capitalised, as [capitalize] does. */
fun String.capitalizeFirstLetter(): String = capitalize(Locale.getDefault())

/**
 * For example, "abc" becomes "Abc", "ǆemal" becomes "ǅemal", "Abc" is unchanged, and an empty
 * string is returned as is.
 */
fun String.capitalize(locale: Locale = Locale.getDefault()): String =
    if (isNotEmpty()) {
        buildString {
            with(this@capitalize.first()) {
                append(
                    if (this.isLowerCase()) {
                        this.titlecase(locale)
                    } else {
                        this.toString()
                    }
                )
            }
            append(this@capitalize.substring(1))
        }
    } else {
        this
    }
