/*
 * Decides whether search-with-list can be offered for a list of GTINs and reports the outcome as a
 * one-shot event. A CheckSearchWithListAvailability intent goes through processIntent to a
 * coroutine in viewModelScope. That coroutine first reads a remote config flag, then, if the flag
 * is on, collects the user-choice lookup flow and flattens its results into GTINs. Every path ends
 * in an InitUiWithSearchWithListAvailability event.
 */
package com.cysanex.fid.android.presentation.viewmodels.product.search

import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.domain.interactors.product.search.SearchWithListRemoteConfigUseCase
import com.cysanex.fid.android.shared.base.BaseMVIViewModel
import com.cysanex.fid.android.shared.base.MVI
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.basket2.UserChoiceUseCase

@HiltViewModel
class ProductSearchWithListResultViewModel @Inject constructor(
    private val searchWithListRemoteConfigUseCase: SearchWithListRemoteConfigUseCase,
    private val recommendedProductsGetConsolidateFlowUseCase: UserChoiceUseCase
) : BaseMVIViewModel<ProductSearchWithListResultViewModel.UiState, ProductSearchWithListResultViewModel.ProductSearchIntent>(
    initialState = UiState()
) {

    data class UiState(
        val isLoading: Boolean = false
    ) : MVI.State

    sealed interface SearchWithListEvent : MVI.Event {
        data class InitUiWithSearchWithListAvailability(val listGtins: List<String>, val isSearchWithListAvailable: Boolean) : SearchWithListEvent
    }

    sealed class ProductSearchIntent : MVI.Intent {
        data class CheckSearchWithListAvailability(val list: List<String>) : ProductSearchIntent()
    }

    private suspend fun getRecommendedProducts(staticGtins: List<String>) {
        recommendedProductsGetConsolidateFlowUseCase.invoke(
            UserChoiceUseCase.Param(staticGtins)
        ).collect { value ->
            if (value.isSuccess) {
                val map = value.getOrThrow()
                // Flattens every map entry's product list into one GTIN list, in map order; two
                // entries with two and one products give three GTINs.
                val listGtins = map.entries.flatMap {
                    it.value.map { it.productPlp.gtin.value }
                }
                emitEvent(SearchWithListEvent.InitUiWithSearchWithListAvailability(listGtins, true))
            }
            value.exceptionOrNull()?.let {
                it.printStackTrace()
                // A failed lookup reports unavailability with an empty list, the same as a failed
                // config fetch or a flag that is off.
                emitEvent(SearchWithListEvent.InitUiWithSearchWithListAvailability(listOf(), false))
            }
        }
    }

    override suspend fun processIntent(intent: ProductSearchIntent) {
        when (intent) {
            is ProductSearchIntent.CheckSearchWithListAvailability -> checkSearchWithListAvailability(intent.list)
        }
    }

    private suspend fun checkSearchWithListAvailability(list: List<String>) {
        // The launch returns at once, so processIntent completes before the flag is read or the
        // lookup runs.
        viewModelScope.launch {
            val result = searchWithListRemoteConfigUseCase.invoke()
            // Only a fetched flag that is on starts the lookup; a flag that is off is reported like
            // a failed fetch.
            if (result.getOrDefault(false)) {
                getRecommendedProducts(list)
            }
            // Reached only after getRecommendedProducts has finished collecting; result is
            // unchanged, so this fires only when the first branch was skipped.
            if (!result.getOrDefault(false)) {
                emitEvent(SearchWithListEvent.InitUiWithSearchWithListAvailability(listOf(), false))
            }
        }
    }
}
