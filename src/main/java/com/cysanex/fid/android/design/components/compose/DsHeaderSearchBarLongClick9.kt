/*
 * Forwards each call to the optional callback; a null callback makes invoking a no-op.
 */
package com.cysanex.fid.android.design.components.compose

private class DsHeaderSearchBarLongClick9(
    private val onSearchBarLongClick: (() -> Unit)?,
) : () -> Unit {
    override fun invoke() {
        onSearchBarLongClick?.invoke()
    }
}
