/*
 * String helpers for display text: stripping brackets, commas and spaces, bolding a substring,
 * finding an HTML anchor, prefixing sixteen-character loyalty numbers and checking http(s) URLs.
 */
package com.cysanex.fid.android.design.components.utils

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan

fun String.removeBracketsAndComma(): String {
    val regex = "[[,]\\[\\][ ]]".toRegex()
    return this.replace(regex, "") // Removes brackets, commas and spaces
}

fun String.makePartOfTextInBold(textToBold: String): SpannableStringBuilder? {
    val builder = SpannableStringBuilder()
    if (textToBold.isNotBlank()) {
        // Only the first occurrence is bolded; if it is absent, indexOf gives -1 and the text
        // comes back unstyled.
        val startIndexOfLink = this.indexOf(textToBold)
        val endIndexOfLink = startIndexOfLink + textToBold.length
        builder.append(this)
        if (startIndexOfLink >= 0 && endIndexOfLink >= 0) {
            if (startIndexOfLink >= 0 && endIndexOfLink >= 0) {
                builder.setSpan(StyleSpan(Typeface.BOLD), startIndexOfLink, endIndexOfLink, 0)
            }
        }
    } else {
        builder.append(this)
    }
    return builder
}

fun String.isHtmlAnchor(): MatchResult? {
    // Group 1 captures the href value and group 2 the link text; the lazy match stops at the first
    // closing tag.
    val pattern = "<a\\s+href=\"([^\"]+)\".*?>(.*?)</a>"
    val regex = pattern.toRegex()
    return regex.find(this)
}

/**
 * Only a 16-character string gets the prefix, becoming 19 characters; other lengths are returned
 * unchanged.
 */
fun String.formatLoyaltyNumber(): String =
    if (this.length == 16) "103$this" else this

fun String.isValidUrl(): Boolean {
    // Requires an http or https scheme and a host of word characters, dots or hyphens, with an
    // optional port and path.
    val regex = "^(https?://)([\\w.-]+)(:[0-9]+)?(/.*)?$".toRegex()
    return regex.matches(this)
}
