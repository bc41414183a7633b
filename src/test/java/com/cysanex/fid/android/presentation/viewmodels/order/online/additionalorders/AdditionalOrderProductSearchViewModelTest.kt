/*
 * Tests the additional-order product search view model with an in-memory search history and a
 * fixed additional-order context. Its suggestion source answers each term with that term plus "
 * bio" and records the term. When it is built, the view model reads the context's facility service
 * id and shows either the history or, when the history is empty, the app's frequent terms.
 * Everything runs on Dispatchers.Unconfined, and the tests read currentState right after
 * construction and right after sendIntent without waiting. A valid term replaces the shown list
 * with suggestions, while a term that ValidateSearch rejects yields an error event and leaves the
 * list as it was.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders

import android.content.Context
import app.basket.mvi.FacilitySearchContract
import app.order.context.AdditionalOrderContext
import com.cysanex.fid.android.R
import com.cysanex.fid.android.domain.interactors.order.AppGetAdditionalOrderContextUseCase
import com.cysanex.fid.android.domain.interactors.product.search.AddSearchHistoryUseCase
import com.cysanex.fid.android.domain.interactors.product.search.ClearSearchHistoryUseCase
import com.cysanex.fid.android.domain.interactors.product.search.GetProductSearchSuggestionsConsolidatedFlowUseCase
import com.cysanex.fid.android.domain.interactors.product.search.GetSearchHistoryUseCase
import com.cysanex.fid.android.domain.models.order.OrderId
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import com.cysanex.fid.android.domain.models.service.models.MetiRef
import com.cysanex.fid.android.domain.models.slot.SlotId
import com.cysanex.fid.android.domain.repositories.AdditionalOrderRepository
import com.cysanex.fid.android.domain.repositories.SearchHistoryRepository
import com.cysanex.fid.android.presentation.models.SuggestionListModel
import com.cysanex.fid.android.presentation.models.SuggestionModel
import com.cysanex.fid.android.presentation.models.SuggestionType
import com.cysanex.fid.android.presentation.viewmodels.product.search.ValidateSearch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The additional order's product search: history or frequent terms first, suggestions for a valid search in the order's store. */
@RunWith(RobolectricTestRunner::class)
class AdditionalOrderProductSearchViewModelTest {

    /**
     * The Robolectric application context, used both by the view model and for reading the
     * frequent-terms resource.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Saved terms in insertion order; tests seed it before building the view model because the
     * initial list is read from it at construction.
     */
    private val history = linkedSetOf<String>()
    /**
     * Every term passed to the suggestion source; it stays empty when validation stops a search.
     */
    private val searchedTerms = mutableListOf<String>()

    private fun viewModel(): AdditionalOrderProductSearchViewModel {
        val historyRepository = object : SearchHistoryRepository {
            // add appends to the shared set, clear empties it, and get returns a copy, so later
            // changes do not alter an earlier result.
            override suspend fun add(suggestion: String): Result<Unit> = Result.success(Unit).also { history += suggestion }
            override suspend fun clear(): Result<Unit> = Result.success(Unit).also { history.clear() }
            override suspend fun get(): Result<Set<String>> = Result.success(history.toSet())
        }
        // Holds one fixed context whose facility service id the first test expects in state; set
        // does nothing, so the context never changes.
        val orderRepository = object : AdditionalOrderRepository {
            override val additionalOrderContext = MutableStateFlow<AdditionalOrderContext?>(
                AdditionalOrderContext(OrderId("order-1"), FacilityServiceId("0261-150-6"), SlotId("slot-1"), MetiRef("0261")),
            )
            override suspend fun set(additionalOrderContext: AdditionalOrderContext?) = Unit
        }
        val suggestions = object : GetProductSearchSuggestionsConsolidatedFlowUseCase {
            // Returns a single success emission per call; the term is recorded by `also` when
            // invoke builds the flow, before anything collects it.
            override suspend fun invoke(param: GetProductSearchSuggestionsConsolidatedFlowUseCase.Param) = flowOf(
                Result.success(SuggestionListModel(SuggestionType.SUGGESTION, suggestions = listOf(SuggestionModel(SuggestionType.SUGGESTION, param.searchTerms + " bio")))),
            ).also { searchedTerms += param.searchTerms }
        }
        return AdditionalOrderProductSearchViewModel(
            suggestions,
            AddSearchHistoryUseCase(historyRepository),
            ClearSearchHistoryUseCase(historyRepository),
            GetSearchHistoryUseCase(historyRepository),
            AppGetAdditionalOrderContextUseCase(orderRepository),
            ValidateSearch(),
            context,
            Dispatchers.Unconfined,
        )
    }

    @Test
    fun historyFirstThenTheSuggestionsOfAValidSearchInTheOrdersStore() {
        // Seeded before construction, so the initial list is this history.
        history += "lait"
        val viewModel = viewModel()

        // The facility service id is copied from the stored context into state.
        assertEquals("0261-150-6", viewModel.currentState.facilityServiceId)
        assertEquals(listOf("lait"), viewModel.currentState.suggestions?.suggestions?.map { it.text })
        // A non-empty history is shown with the HISTORY type.
        assertEquals(SuggestionType.HISTORY, viewModel.currentState.suggestions?.type)

        viewModel.sendIntent(FacilitySearchContract.Event.GetSuggestionsFromTerms("pain"))

        // The term reaches the suggestion source unchanged, and it is asked exactly once.
        assertEquals(listOf("pain"), searchedTerms)
        // The suggestion replaces the history list, and loading ends as false.
        assertEquals(listOf("pain bio"), viewModel.currentState.suggestions?.suggestions?.map { it.text })
        assertEquals(false, viewModel.currentState.loading)
    }

    @Test
    fun withoutHistoryTheFrequentTermsAreShown() {
        val viewModel = viewModel()

        // The expected list is read from the app's string-array resource, so the test follows that
        // resource's contents.
        val frequent = context.resources.getStringArray(R.array.suggestion_list).toList()
        assertEquals(SuggestionType.FREQUENT, viewModel.currentState.suggestions?.type)
        assertEquals(frequent, viewModel.currentState.suggestions?.suggestions?.map { it.text })
    }

    @Test
    fun aTooShortSearchIsAnErrorEventAndAsksNothing() {
        history += "lait"
        val viewModel = viewModel()

        // A padded short term that the test expects ValidateSearch to reject.
        viewModel.sendIntent(FacilitySearchContract.Event.GetSuggestionsFromTerms(" pa "))
        val event = runBlocking { withTimeout(5_000) { viewModel.uiEvent.first() } }

        assertTrue(event is FacilitySearchContract.Failure.Error)
        // Rejection happens before the suggestion source is called.
        assertTrue(searchedTerms.isEmpty())
        // After the rejection the history list is still shown.
        assertEquals(listOf("lait"), viewModel.currentState.suggestions?.suggestions?.map { it.text })
    }
}
