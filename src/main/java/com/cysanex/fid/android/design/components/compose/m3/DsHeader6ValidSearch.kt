/*
 * Passes submitted search text to an optional callback, and drops the text when that callback is
 * null.
 */
package com.cysanex.fid.android.design.components.compose.m3

internal class DsHeader6ValidSearch(
    private val onValidSearch: ((String) -> Unit)?,
): (String) -> Unit {
    override fun invoke(text: String) {
        onValidSearch?.invoke(text)
    }
}
