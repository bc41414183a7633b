/*
 * Acts as a flow collector for selected-tab indices. Each emitted index is passed in order to the
 * view model's resetPage.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.screen

import com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.viewmodel.CatalogsDetailsViewModel
import kotlinx.coroutines.flow.FlowCollector

private class SelectedTabCollector(
    private val viewModel: CatalogsDetailsViewModel
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        viewModel.resetPage(value)
    }
}
