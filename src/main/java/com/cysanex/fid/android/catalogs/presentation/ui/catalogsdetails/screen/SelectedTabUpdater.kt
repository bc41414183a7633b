/*
 * Passes a chosen tab index to updateSelectedTab with the shared tab state. invoke lets the
 * updater serve as an (Int) -> Unit callback.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.screen

import androidx.compose.runtime.MutableState

// Selects the tab with the given index
internal class SelectedTabUpdater(
    private val selectedTabState: MutableState<Int>
) : Function1<Int, Unit> {
    fun setSelectedTab(idx: Int) {
        updateSelectedTab(selectedTabState, idx)
    }

    override fun invoke(idx: Int) {
        setSelectedTab(idx)
    }
}
