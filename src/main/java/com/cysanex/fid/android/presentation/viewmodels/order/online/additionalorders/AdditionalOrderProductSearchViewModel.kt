/*
 * Drives a product search screen for additional orders as an MVI loop: events arrive through
 * processIntent, each handler publishes copies of UiState, and failures go out as one-off events.
 * At creation it sends Retry, which loads saved search history, or the resource list of frequent
 * terms when history is empty or cannot be read, along with the facility service id from the
 * additional-order context. Typed terms are validated before suggestions are fetched, and adding
 * or clearing history reloads those default suggestions on success. The handlers share the loading
 * flag in currentState, so nested calls check it before changing it.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders

import android.annotation.SuppressLint
import android.content.Context
import app.basket.mvi.FacilitySearchContract
import com.cysanex.fid.android.R
import com.cysanex.fid.android.domain.interactors.additionalorder.GetAdditionalOrderContextUseCase
import com.cysanex.fid.android.domain.interactors.product.search.AddSearchHistoryUseCase
import com.cysanex.fid.android.domain.interactors.product.search.ClearSearchHistoryUseCase
import com.cysanex.fid.android.domain.interactors.product.search.GetSearchHistoryUseCase
import com.cysanex.fid.android.domain.interactors.product.search.GetProductSearchSuggestionsConsolidatedFlowUseCase
import com.cysanex.fid.android.presentation.models.SuggestionListModel
import com.cysanex.fid.android.presentation.models.SuggestionModel
import com.cysanex.fid.android.presentation.models.SuggestionType
import com.cysanex.fid.android.presentation.viewmodels.product.search.ValidateSearch
import com.cysanex.fid.android.shared.base.BaseMVIViewModel
import com.cysanex.fid.android.shared.di.annotation.MainImmediateDispatcher
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.firstOrNull

/**
 * The suppressed warning concerns the stored Context; the one injected here is qualified as the
 * application context and is only used to read a string array resource.
 */
@SuppressLint("StaticFieldLeak")
@HiltViewModel
class AdditionalOrderProductSearchViewModel @Inject constructor(
    private val getProductSearchSuggestionsUseCase: GetProductSearchSuggestionsConsolidatedFlowUseCase,
    private val addSearchHistoryUseCase: AddSearchHistoryUseCase,
    private val clearSearchHistoryUseCase: ClearSearchHistoryUseCase,
    private val getSearchHistoryUseCase: GetSearchHistoryUseCase,
    private val getAdditionalOrderContextUseCase: GetAdditionalOrderContextUseCase,
    private val validateSearch: ValidateSearch,
    @ApplicationContext private val context: Context,
    @MainImmediateDispatcher dispatcher: CoroutineDispatcher,
) : BaseMVIViewModel<FacilitySearchContract.UiState, FacilitySearchContract.Event>(FacilitySearchContract.UiState(), dispatcher) {
    init {
        // Queues Retry at construction so the first suggestions load without the UI sending any
        // event.
        sendIntent(FacilitySearchContract.Event.Retry)
    }

    override suspend fun processIntent(intent: FacilitySearchContract.Event) {
        when (intent) {
            is FacilitySearchContract.Event.GetSuggestionsFromTerms -> getSuggestionsFromTerms(intent.terms)
            is FacilitySearchContract.Event.AddToSearchHistory -> addTermsToSearchHistory(intent.terms)
            is FacilitySearchContract.Event.Clear -> clearSearchHistory()
            // Retry carries no data, so it is matched as an object rather than by type.
            FacilitySearchContract.Event.Retry -> getLatestOrFrequentSuggestions()
        }
    }

    private suspend fun getSuggestionsFromTerms(terms: String) {
        val result = validateSearch.validate(terms)
        // Invalid terms never reach the suggestion use case and leave loading unchanged; the
        // message is wrapped in a Throwable so every failure uses the same event type.
        if (!result.isValid) {
            // Emit our error to the event channel
            emitEvent(FacilitySearchContract.Failure.Error(Throwable(result.errorMessage)))
            return
        }

        publishState(currentState.copy(loading = true))
        // Only the first emission of the flow is used; later emissions are ignored.
        getProductSearchSuggestionsUseCase(GetProductSearchSuggestionsConsolidatedFlowUseCase.Param(searchTerms = terms))
            .firstOrNull()
            ?.onSuccess {
                // Replaces only the suggestions and keeps facilityServiceId from the current
                // state.
                publishState(currentState.copy(loading = false, suggestions = it))
            }?.onFailure { throwable ->
                emitEvent(FacilitySearchContract.Failure.Error(throwable))
                publishState(currentState.copy(loading = false))
            }
    }

    private suspend fun addTermsToSearchHistory(terms: String) {
        // Blank input such as "  " is ignored without any state change, while non-blank terms are
        // stored as given, untrimmed.
        if (terms.trim().isEmpty()) return

        publishState(currentState.copy(loading = true))

        addSearchHistoryUseCase(AddSearchHistoryUseCase.AddSearchHistoryParams(terms))
            .onSuccess {
                // Suggestions are reloaded only when saving succeeds. A failed save leaves them
                // unchanged.
                getLatestOrFrequentSuggestions()
            }.onFailure { throwable ->
                emitEvent(FacilitySearchContract.Failure.Error(throwable))
            }

        // After a successful save the reload has already published loading = false, so this only
        // clears the flag after a failed save.
        if (currentState.loading) {
            publishState(currentState.copy(loading = false))
        }
    }

    private suspend fun clearSearchHistory() {
        publishState(currentState.copy(loading = true))

        clearSearchHistoryUseCase()
            .onSuccess {
                getLatestOrFrequentSuggestions()
            }.onFailure { throwable ->
                emitEvent(FacilitySearchContract.Failure.Error(throwable))
            }

        // As with saving, this only clears the flag when clearing failed, since a successful
        // reload already cleared it.
        if (currentState.loading) {
            publishState(currentState.copy(loading = false))
        }
    }

    private suspend fun getLatestOrFrequentSuggestions() {
        // When reached from add or clear, loading is already true, so it is not published again.
        if (!currentState.loading) {
            publishState(currentState.copy(loading = true))
        }

        // A failed history read becomes null and is handled like empty history, which leads to the
        // frequent terms.
        val historySuggestions =
            getSearchHistoryUseCase()
                .getOrNull()

        val additionalOrderContext =
            getAdditionalOrderContextUseCase()
                .getOrNull()

        // A missing context or id gives an empty string.
        val facilityServiceId = additionalOrderContext?.facilityServiceId?.value.orEmpty()

        if (historySuggestions?.suggestions?.isNotEmpty() == true) {
            // A new UiState is built instead of a copy, so any field not set here returns to its
            // UiState default.
            publishState(
                FacilitySearchContract.UiState(
                    loading = false,
                    facilityServiceId = facilityServiceId,
                    suggestions = historySuggestions,
                ),
            )
        } else {
            // Each string in the array becomes one FREQUENT suggestion in array order; three
            // strings give three SuggestionModel entries.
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
