package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders

import ordercontext.GetAdditionalOrderContextUseCase
import android.annotation.SuppressLint
import android.content.Context
import app.basket.mvi.FacilitySearchContract
import app.qualifiers.Verified
import com.cysanex.fid.android.R
import com.cysanex.fid.android.domain.interactors.product.search.AddSearchHistoryUseCase
import com.cysanex.fid.android.domain.interactors.product.search.ClearSearchHistoryUseCase
import com.cysanex.fid.android.domain.interactors.product.search.GetSearchHistoryUseCase
import com.cysanex.fid.android.domain.interactors.product.search.SearchSuggestionsSource
import com.cysanex.fid.android.presentation.models.SuggestionListModel
import com.cysanex.fid.android.presentation.models.SuggestionModel
import com.cysanex.fid.android.presentation.models.SuggestionType
import com.cysanex.fid.android.presentation.viewmodels.product.search.ProductSearchHelper
import com.cysanex.fid.android.shared.base.BaseMVIViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.firstOrNull
import di.AppContext

@SuppressLint("StaticFieldLeak")
@HiltViewModel
class AdditionalOrderProductSearchViewModel @Inject constructor(
    private val getProductSearchSuggestionsUseCase: SearchSuggestionsSource,
    private val addSearchHistoryUseCase: AddSearchHistoryUseCase,
    private val clearSearchHistoryUseCase: ClearSearchHistoryUseCase,
    private val getSearchHistoryUseCase: GetSearchHistoryUseCase,
    private val getAdditionalOrderContextUseCase: GetAdditionalOrderContextUseCase,
    private val validateSearch: ProductSearchHelper,
    @AppContext private val context: Context,
    @Verified dispatcher: CoroutineDispatcher,
) : BaseMVIViewModel<FacilitySearchContract.UiState, FacilitySearchContract.Intent>(FacilitySearchContract.UiState(), dispatcher) {
    /**
     * The first state is loaded at creation, from the search history or from the frequent list.
     */
    init {
        sendIntent(FacilitySearchContract.Intent.Retry)
    }

    override suspend fun processIntent(intent: FacilitySearchContract.Intent) {
        when (intent) {
            is FacilitySearchContract.Intent.GetSuggestionsFromTerms -> getSuggestionsFromTerms(intent.terms)
            is FacilitySearchContract.Intent.AddToSearchHistory -> addTermsToSearchHistory(intent.terms)
            is FacilitySearchContract.Intent.Clear -> clearSearchHistory()
            FacilitySearchContract.Intent.Retry -> getLatestOrFrequentSuggestions()
        }
    }

    private suspend fun getSuggestionsFromTerms(terms: String) {
        val result = validateSearch.validate(terms)
        // Invalid terms only emit an error event. Loading and suggestions stay as they were.
        if (!result.isValid) {
            // Emit our error to the event channel
            emitEvent(FacilitySearchContract.Failure.Error(Throwable(result.errorMessage)))
            return
        }

        publishState(getCurrentState().copy(loading = true))
        // Only the first emission of the flow is used. An empty flow skips both callbacks.
        getProductSearchSuggestionsUseCase(SearchSuggestionsSource.Params(searchTerm = terms))
            .firstOrNull()
            ?.onSuccess {
                publishState(getCurrentState().copy(loading = false, suggestions = it))
            }?.onFailure { throwable ->
                emitEvent(FacilitySearchContract.Failure.Error(throwable))
                publishState(getCurrentState().copy(loading = false))
            }
    }

    private suspend fun addTermsToSearchHistory(terms: String) {
        // Blank or whitespace-only terms are ignored and the state is not touched.
        if (terms.trim().isEmpty()) return

        publishState(getCurrentState().copy(loading = true))

        addSearchHistoryUseCase(AddSearchHistoryUseCase.AddSearchHistoryParams(terms))
            .onFailure {
                // Suggestions are reloaded only when saving fails. A successful save leaves them
                // unchanged.
                getLatestOrFrequentSuggestions()
            }

        // getLatestOrFrequentSuggestions may already have published a fresh state with loading
        // false, so this only resets loading when that path did not run.
        if (getCurrentState().loading) {
            publishState(getCurrentState().copy(loading = false))
        }
    }

    private suspend fun clearSearchHistory() {
        publishState(getCurrentState().copy(loading = true))

        clearSearchHistoryUseCase()
            .onSuccess {
                // After a successful clear the history is empty, so this normally shows the
                // frequent list.
                getLatestOrFrequentSuggestions()
            }.onFailure { throwable ->
                emitEvent(FacilitySearchContract.Failure.Error(throwable))
            }

        if (getCurrentState().loading) {
            publishState(getCurrentState().copy(loading = false))
        }
    }

    private suspend fun getLatestOrFrequentSuggestions() {
        // This is skipped when add or clear has already set loading, so no duplicate state is
        // published.
        if (!getCurrentState().loading) {
            publishState(getCurrentState().copy(loading = true))
        }

        val historySuggestions =
            getSearchHistoryUseCase()
                .getOrNull()

        val additionalOrderContext =
            getAdditionalOrderContextUseCase()
                .getOrNull()

        // A failed or absent order context gives an empty service id, never null.
        val facilityServiceId = additionalOrderContext?.serviceId.orEmpty()

        if (historySuggestions?.suggestions?.isNotEmpty() == true) {
            // This builds a new UiState instead of copying, so every field not set here goes back
            // to its default.
            publishState(
                FacilitySearchContract.UiState(
                    loading = false,
                    facilityServiceId = facilityServiceId,
                    suggestions = historySuggestions,
                ),
            )
        } else {
            // This runs when the history lookup fails or returns no suggestions, and falls back to
            // the bundled frequent terms.
            val terms = context.resources.getStringArray(R.array.suggestion_list)

            publishState(
                FacilitySearchContract.UiState(
                    loading = false,
                    facilityServiceId = facilityServiceId,
                    suggestions =
                    SuggestionListModel(
                        type = SuggestionType.FREQUENT,
                        suggestions =
                        terms
                            .map {
                                SuggestionModel(
                                    type = SuggestionType.FREQUENT,
                                    text = it,
                                )
                            },
                    ),
                ),
            )
        }
    }
}
