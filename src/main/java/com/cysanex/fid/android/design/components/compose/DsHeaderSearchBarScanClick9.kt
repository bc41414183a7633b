/*
 * Forwards each call to the optional callback; a null callback makes invoking a no-op.
 */
package com.cysanex.fid.android.design.components.compose

private class DsHeaderSearchBarScanClick9(
    private val onSearchBarScanClick: (() -> Unit)?,
) : () -> Unit {
    override fun invoke() {
        onSearchBarScanClick?.invoke()
    }
}
