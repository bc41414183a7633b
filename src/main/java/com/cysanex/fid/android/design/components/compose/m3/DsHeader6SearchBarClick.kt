/*
 * Wraps an optional search-bar click callback; when that callback is null, invoking this object
 * does nothing.
 */
package com.cysanex.fid.android.design.components.compose.m3

internal class DsHeader6SearchBarClick(
    private val onSearchBarClick: (() -> Unit)?,
): () -> Unit {
    override fun invoke() = click()

    private fun click() {
        onSearchBarClick?.invoke()
    }
}
