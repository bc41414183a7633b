/*
 * Wires a suggestion list, a clear button and a Compose search header to an MVI view model. Typed
 * terms and clears are sent as intents, and the ui state stream redraws the progress bar, title,
 * clear button and list. A submitted search or a tapped suggestion is first added to the history,
 * then opens the results for the view model's current facility service. The scan icon asks for the
 * camera permission and opens the scanner when it is granted, or the app settings when it is
 * denied. Error events are shown as a snackbar.
 */
package com.cysanex.fid.android.presentation.ui.product.search

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.compose.ui.res.stringResource
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.basket.mvi.FacilitySearchContract
import com.cysanex.fid.android.databinding.FragmentAdditionalOrderProductSearchBinding
import com.cysanex.fid.android.design.components.compose.m3.NavigationSearchHeader
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.design.theme.material3.OneAppThemeM3
import com.cysanex.fid.android.presentation.R as PresentationR
import com.cysanex.fid.android.presentation.models.SuggestionModel
import com.cysanex.fid.android.presentation.models.SuggestionType
import com.cysanex.fid.android.presentation.ui.product.search.adapter.ProductSearchAdapter
import com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.AdditionalOrderProductSearchViewModel
import com.cysanex.fid.android.presentation.viewmodels.product.search.ProductSearchAnalytics
import com.cysanex.fid.android.scan.presentation.ui.scanlib.common.openAppSettings
import com.cysanex.fid.android.shared.base.BaseFragment
import com.cysanex.fid.android.shared.extension.navigateIfActionExists
import com.cysanex.fid.android.shared.extension.registerPermissionLauncher
import com.cysanex.fid.android.shared.extension.showSnackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The product search of an additional order: the search history (or the frequent searches) and
 * the suggestions of the typed terms; a search or a chosen suggestion opens its results in the
 * order's service.
 */
@AndroidEntryPoint(BaseFragment::class)
class AdditionalOrderProductSearchFragment :
    Hilt_AdditionalOrderProductSearchFragment<FragmentAdditionalOrderProductSearchBinding>(
        FragmentAdditionalOrderProductSearchBinding::inflate,
    ),
    ProductSearchAdapter.ProductSearchCallback {

    /**
     * Hilt injects it before onViewCreated, where it is first used.
     */
    @Inject
    lateinit var productSearchAnalytics: ProductSearchAnalytics

    /**
     * Scoped to the fragment, so the search state outlives recreation of the fragment's view.
     */
    private val searchViewModel: AdditionalOrderProductSearchViewModel by viewModels()

    /**
     * The fragment itself is the adapter's callback, so a tapped suggestion arrives in
     * handleSuggestionSelection.
     */
    private val searchAdapter = ProductSearchAdapter(this)

    // Registered at construction, as activity result launchers must be.
    private val permissionLauncher = registerPermissionLauncher(
        onPermissionGranted = {
            navigateIfActionExists(
                AdditionalOrderProductSearchFragmentDirections.actionAdditionalOrderProductSearchFragmentToAdditionalOrderScanProductFragment(),
            )
        },
        onPermissionDenied = { requireContext().openAppSettings() },
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tracked each time the view is created, not only the first time the fragment is shown.
        productSearchAnalytics.trackScreenView()

        binding.listProductSearch.layoutManager = LinearLayoutManager(requireContext())
        binding.listProductSearch.adapter = searchAdapter
        binding.buttonProductSearchClear.setOnClickListener {
            // Clear is only sent as an intent. The list changes when the view model emits its next
            // state.
            searchViewModel.sendIntent(FacilitySearchContract.Event.Clear)
        }
        binding.additionalOrderSrpHeader.setContent {
            OneAppThemeM3 {
                // onValidSearch hands over the submitted terms, and openSearchResults drops blank
                // ones.
                NavigationSearchHeader(
                    searchBarHint = stringResource(id = R.string.search_field_hint),
                    navigationDescription = stringResource(id = R.string.back_button_content_description),
                    onNavigationClicked = { findNavController().popBackStack() },
                    onValueChange = { terms ->
                        searchViewModel.sendIntent(FacilitySearchContract.Event.GetSuggestionsFromTerms(terms))
                    },
                    onValidSearch = ::openSearchResults,
                    onSearchBarScanClick = { permissionLauncher.launch(Manifest.permission.CAMERA) },
                )
            }
        }

        // repeatOnLifecycle(STARTED) starts both collections when the view starts and cancels them
        // when it stops. Nothing is drawn or shown while the fragment is stopped, and the
        // collections begin again on the next start.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { searchViewModel.uiState.collect(::renderState) }
                launch {
                    // Only Failure.Error events are acted on; every other event is ignored.
                    searchViewModel.uiEvent.collect { event ->
                        if (event is FacilitySearchContract.Failure.Error) showError(event.throwable)
                    }
                }
            }
        }
    }

    /**
     * Runs for each emitted state and sets every view from that state alone, so the screen never
     * depends on a state drawn earlier.
     */
    private fun renderState(state: FacilitySearchContract.UiState) {
        binding.progressBarProductSearch.isVisible = state.loading
        val suggestions = state.suggestions
        // The title names the list shown: the history, or the frequent searches; typed suggestions have none.
        binding.textProductSearchTitle.text = when (suggestions?.type) {
            SuggestionType.HISTORY -> getString(PresentationR.string.last_research)
            SuggestionType.FREQUENT -> getString(PresentationR.string.popular_searches)
            else -> ""
        }
        // Only the history can be cleared.
        binding.buttonProductSearchClear.isVisible = suggestions?.type == SuggestionType.HISTORY
        // A null suggestions object gives an empty list, which clears the adapter.
        searchAdapter.update(suggestions?.suggestions.orEmpty())
    }

    override fun handleSuggestionSelection(suggestion: SuggestionModel) {
        // The whole suggestion is tracked before the results open.
        productSearchAnalytics.trackSearchSuggestion(suggestion)
        openSearchResults(suggestion.text)
    }

    private fun openSearchResults(terms: String) {
        // Blank terms, empty or spaces only, are dropped before anything is recorded or opened.
        if (terms.isBlank()) return
        // The history intent is sent before navigating, so the terms are handed to the view model
        // before this screen is left.
        searchViewModel.sendIntent(FacilitySearchContract.Event.AddToSearchHistory(terms))
        // facilityServiceId falls back to an empty string when the state has none. sourceGraphId
        // gives the results screen the id of the navigation graph this search runs in.
        navigateIfActionExists(
            AdditionalOrderProductSearchFragmentDirections.actionAdditionalOrderProductSearchFragmentToAdditionalOrderSearchResultFragment(
                facilityServiceId = searchViewModel.currentState.facilityServiceId.orEmpty(),
                searchText = terms,
                sourceGraphId = findNavController().graph.id,
            ),
        )
    }

    private fun showError(throwable: Throwable) {
        // activity is null once the fragment is detached, and then no snackbar is shown. A
        // throwable without a message falls back to the unknown-error text.
        activity?.showSnackbar(
            NotificationComponent.Variant.ERROR,
            throwable.message ?: getString(R.string.unknown_error),
        )
    }
}
