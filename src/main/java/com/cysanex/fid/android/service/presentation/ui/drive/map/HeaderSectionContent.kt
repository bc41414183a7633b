/*
 * Feeds the header section from the fragment's view model: code-input status, the
 * isSetStore8000Enabled and setStore8000Loading values, and the full and selected filter lists.
 * Its callbacks confirm a code, reset the code message and select a filter day.
 */
package com.cysanex.fid.android.service.presentation.ui.drive.map

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.navigation.fragment.findNavController

internal class HeaderSectionContent(
    private val fragment: DriveMapFragment
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val model = fragment.viewModel
        // collectAsState ties each flow to composition, so a new emission recomposes the header
        // with the latest value.
        val allFiltersState = model.filters.collectAsState()
        val selectedFiltersState = model.selectedFilters.collectAsState()

        HeaderSection(
            codeInputStatus = model.codeInputStatus.collectAsState().value,
            isSetStore8000Enabled = model.isSetStore8000Enabled.collectAsState().value,
            setStore8000Loading = model.setStore8000Loading.collectAsState().value,
            filters = allFiltersState.value,
            selectedFilters = selectedFiltersState.value,
            withNavController = { fragment.findNavController().w0() },
            onAccessCode8000 = model::onConfirmCode,
            onNavigationProcessFinished = { fragment.viewModel.resetCodeMessageStatus() },
            onItemSelected = { filterDay -> fragment.viewModel.onFilterSelected(filterDay) }
        )
    }
}
