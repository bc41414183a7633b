/*
 * Forwards each call to the optional callback; a null callback makes invoking a no-op.
 */
package com.cysanex.fid.android.design.components.compose

private class DsHeaderSearchBarClick9(
    private val onSearchBarClick: (() -> Unit)?,
) : () -> Unit {
    override fun invoke() {
        onSearchBarClick?.invoke()
    }
}
