/*
 * Wraps an optional search-bar long-click callback; when that callback is null, each invocation
 * does nothing.
 */
package com.cysanex.fid.android.design.components.compose.m3

internal class DsHeader6SearchBarLongClick(
    private val onSearchBarLongClick: (() -> Unit)?,
): () -> Unit {
    override fun invoke() = click()

    private fun click() {
        onSearchBarLongClick?.invoke()
    }
}
