/*
 * Zero-argument click callback that passes its fixed index to the wrapped onTabSelected.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp

internal class TabSelectAction(private val onTabSelected: (Int) -> Unit, private val index: Int) : () -> Unit {
    override fun invoke() {
        onTabSelected(index)
    }
}
