/*
 * Wraps an optional search-bar scan click callback; when that callback is null, each invocation
 * does nothing.
 */
package com.cysanex.fid.android.design.components.compose.m3

internal class DsHeader6SearchBarScanClick(
    private val onSearchBarScanClick: (() -> Unit)?,
): () -> Unit {
    override fun invoke() = click()

    private fun click() {
        onSearchBarScanClick?.invoke()
    }
}
