/*
 * Runs a product search screen. Typed input either reloads the search history or starts a
 * validated search, and that search's flow of results replaces the products and text suggestions
 * in one mutable state, which is mapped into a UI state flow. History loading, adding and
 * clearing, the remote-config panel flag and basket updates run in viewModelScope and write their
 * fields through update. Failures become Error events on a buffered channel exposed as a flow.
 * Basket analytics are sent only after the basket call succeeds, with item positions reported
 * 1-based.
 */
package com.cysanex.fid.android.presentation.viewmodels.product.search

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.R
import com.cysanex.fid.android.domain.interactors.basket.UpdateBasketContentUseCase
import com.cysanex.fid.android.domain.interactors.product.search.AddSearchHistoryUseCase
import com.cysanex.fid.android.domain.interactors.product.search.ClearSearchHistoryUseCase
import com.cysanex.fid.android.domain.interactors.product.search.GetProductSearchSuggestionsConsolidatedFlowUseCase
import com.cysanex.fid.android.domain.interactors.product.search.GetSearchHistoryUseCase
import com.cysanex.fid.android.domain.interactors.product.search.IsSearchPanelEnabledRemoteConfigUseCase
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.domain.models.product.plp.PlpItemData
import com.cysanex.fid.android.presentation.models.SuggestionType
import com.cysanex.fid.android.presentation.models.SuggestionListModel
import com.cysanex.fid.android.presentation.models.SuggestionModel
import com.cysanex.fid.android.presentation.ui.product.search.ProductSearchViewModelState
import com.cysanex.fid.android.product.presentation.ui.list.BasketErrorDelegate
import com.cysanex.fid.android.scan.domain.interactors.UpdateScanTutorialHasBeenShownUseCase
import com.cysanex.fid.android.shared.io.RemoteConfigThrowable
import dagger.hilt.android.lifecycle.HiltViewModel
import com.cysanex.fid.android.shared.products.extensions.getOfferDisplayed
import javax.inject.Inject
import kotlin.math.absoluteValue
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
internal class ProductSearchViewModel @Inject constructor(
	private val getProductSearchSuggestionsUseCase: GetProductSearchSuggestionsConsolidatedFlowUseCase,
	private val addSearchHistoryUseCase: AddSearchHistoryUseCase,
	private val clearSearchHistoryUseCase: ClearSearchHistoryUseCase,
	private val getSearchHistoryUseCase: GetSearchHistoryUseCase,
	private val isSearchPanelEnabledRemoteConfigUseCase: IsSearchPanelEnabledRemoteConfigUseCase,
	private val updateScanTutorialHasBeenShownUseCase: UpdateScanTutorialHasBeenShownUseCase,
	private val updateBasketContentUseCase: UpdateBasketContentUseCase,
	private val analytics: ProductSearchAnalytics,
	private val validateSearch: ValidateSearch,
	private val basketErrorDelegate: BasketErrorDelegate,
) : ViewModel() {

	// Buffered channel of one-shot events such as errors
	private val _searchEventsChannel = Channel<ProductSearchEvent>(Channel.BUFFERED)
	/**
	 * receiveAsFlow hands each event to a single collector, and events sent while nobody collects
	 * wait in the buffer.
	 */
	val searchEventsFlow = _searchEventsChannel.receiveAsFlow()

	/**
	 * Private state that every helper changes through update, which applies each copy atomically
	 * so concurrent launches don't lose each other's fields.
	 */
	private val uiState = MutableStateFlow(ProductSearchViewModelState())

	/**
	 * Holds the running search collection so the next executeSearch can cancel it.
	 */
	private var searchJob: Job? = null

	private fun updateSearchResults(history: List<SuggestionModel>?) =
		uiState.update { it.copy(historySuggestions = history) }

	/**
	 * Started eagerly, so the mapping runs from construction, and the initial value comes from the
	 * current state so collectors get a value at once.
	 */
	val uiStateFlow = uiState.map { it.toUiState() }.stateIn(
		scope = viewModelScope,
		started = SharingStarted.Eagerly,
		initialValue = uiState.value.toUiState(),
	)

	/**
	 * These two launches run concurrently; each writes different fields through update, so their
	 * order of completion does not matter.
	 */
	init {
		loadHistory()
		checkSearchPanelEnabled()
	}

	private fun setLoading(isLoading: Boolean) {
		uiState.update { it.copy(isLoading = isLoading) }
	}

	/**
	 * Loading is cleared on every emission, failures included.
	 */
	private fun dispatchSearchResult(
		result: Result<SuggestionListModel?>
	) {
		setLoading(false)
		result.onSuccess { searchResult ->
			// A missing result leaves the current content untouched
			searchResult?.let { updateSearchContent(it) }
		}.onFailure {
			handleError(it)
		}
	}

	/**
	 * Replaces both fields together, and a null argument would null both.
	 */
	private fun updateSearchContent(searchResult: SuggestionListModel?) =
		uiState.update {
			it.copy(
				products = searchResult?.products,
				textSuggestions = searchResult?.suggestions,
			)
		}

	/**
	 * A successful clear sets history suggestions to null rather than to an empty list.
	 */
	private fun dispatchClearHistoryResult(result: Result<Unit>) {
		setLoading(false)
		result.let { handled ->
			handled.onFailure { handleError(it) }
			handled.onSuccess { updateSearchResults(null) }
		}
	}

	/**
	 * Loading is not reset on failure here; addHistory then calls loadHistory, whose result clears
	 * it.
	 */
	private fun dispatchAddHistoryResult(result: Result<Unit>) {
		when {
			result.isFailure -> handleError(result.exceptionOrNull())
			else -> setLoading(false)
		}
	}

	/**
	 * A success carrying a null model also sets history to null, and a failure without an
	 * exception is dropped by handleError.
	 */
	private fun dispatchLoadHistoryResult(result: Result<SuggestionListModel?>) {
		setLoading(false)
		when {
			result.isFailure -> handleError(result.exceptionOrNull())
			else -> updateSearchResults(result.getOrNull()?.suggestions?.toList())
		}
	}

	/**
	 * Records that the scan tutorial was shown and returns the launched Job.
	 */
	fun updateScanTutorialVisibilityPreference() =
		viewModelScope.launch {
			updateScanTutorialHasBeenShownUseCase(true)
		}

	/**
	 * For "  " the input is blank, so history reloads. For " shoes " the search gets the untrimmed
	 * text, while the state stores "shoes".
	 */
	fun onSearchInputChanged(searchInput: String) {
		when {
			// 'Search' field is empty, load the search history
			searchInput.trim().isBlank() -> loadHistory()
			else -> executeSearch(searchInput)
		}
		uiState.update { it.copy(searchInput = searchInput.trim()) }
	}

	private fun setSearchPanelEnabled(enabled: Boolean) {
		uiState.update { it.copy(
			isSearchPanelEnabled = enabled,
		)}
	}

	/**
	 * A null throwable is ignored, and sending inside a coroutine means a full buffer suspends the
	 * coroutine, not the caller.
	 */
	private fun handleError(throwable: Throwable?) {
		throwable ?: return
		viewModelScope.launch { _searchEventsChannel.send(ProductSearchEvent.Error(throwable)) }
	}

	private fun updateSuggestions(suggestions: List<SuggestionModel>?) =
		uiState.update { it.copy(frequentSuggestions = suggestions) }

	/**
	 * Runs synchronously on the caller's thread, turning each keyword from the resource array into
	 * a FREQUENT suggestion.
	 */
	fun loadFrequentSuggestions(context: Context) =
		context.resources.getStringArray(R.array.frequent_search_keywords)
			.map { SuggestionModel(SuggestionType.FREQUENT, it) }
			.run { updateSuggestions(this) }

	fun loadHistory() {
		setLoading(true)
		viewModelScope.launch {
			val result = getSearchHistoryUseCase()
			dispatchLoadHistoryResult(result)
		}
	}

	/**
	 * History is reloaded after the add whether it succeeded or failed, so the list and the
	 * loading flag are refreshed either way.
	 */
	fun addHistory(suggestion: SuggestionModel) {
		setLoading(true)
		viewModelScope.launch {
			val result = addSearchHistoryUseCase(
				AddSearchHistoryUseCase.AddSearchHistoryParams(suggestion.text)
			)
			dispatchAddHistoryResult(result)
			loadHistory()
		}
	}

	fun clearHistory() {
		setLoading(true)
		viewModelScope.launch {
			val result = clearSearchHistoryUseCase()
			dispatchClearHistoryResult(result)
		}
	}

	/**
	 * Any failure is replaced by a new RemoteConfigThrowable, so the original cause is not
	 * forwarded.
	 */
	fun checkSearchPanelEnabled() {
		viewModelScope.launch {
			isSearchPanelEnabledRemoteConfigUseCase().onSuccess {
				setSearchPanelEnabled(it)
			}.onFailure {
				handleError(RemoteConfigThrowable())
			}
		}
	}

	/**
	 * Does nothing when no offer is displayed. A purchasingStep of 0 or less becomes 1, and a step
	 * of 6 adds 6.
	 */
	fun addToCart(index: Int, productSearchItem: PlpItemData) {
		val offer = productSearchItem.productPlp.getOfferDisplayed() ?: return
		val quantity = offer.purchasingStep.takeIf { it > 0 } ?: 1
		viewModelScope.launch {
			updateBasketContentUseCase(
				UpdateBasketContentUseCase.Params(offer.id.gtin.value, quantity, true)
			).onFailure { error -> handleError(error) }
				.onSuccess {
					// Tracking runs only after the basket call succeeds; position is
					// 1-based, so index 0 is reported as 1.
					analytics.trackAddToCart(
						productSearchItem.productPlp,
						index + 1,
						quantity,
					)
				}
		}
	}

	fun trackProductTap(product: PlpItemData, indexOfItem: Int) =
		analytics.trackProductClick(
			product.productPlp,
			indexOfItem + 1, // product position on the search
		)

	/**
	 * The basket receives the absolute new quantity, while analytics get the difference. From 3 to
	 * 1 the delta is 2 and a removal is tracked; from 1 to 4 the delta is 3 and an add is tracked.
	 * Equal quantities track an add of 0. Note the two tracking calls take position and quantity
	 * in opposite order.
	 */
	fun changeQuantity(
		indexOfItem: Int,
		previousQuantity: Int,
		changedQuantity: Int,
		product: ProductPlp
	) {
		val offer = product.getOfferDisplayed() ?: return
		val deltaQuantity = (changedQuantity - previousQuantity).absoluteValue
		viewModelScope.launch {
			updateBasketContentUseCase(
				UpdateBasketContentUseCase.Params(
					offer.id.gtin.value,
					changedQuantity,
					true,
				)
			).onFailure { error -> handleError(error) }
				.onSuccess {
					when {
						// When using the decrementer (-)
						previousQuantity > changedQuantity -> analytics.trackRemoveFromCart(
							product,
							deltaQuantity,
							indexOfItem + 1,
						)
						else -> analytics.trackAddToCart(
							product,
							indexOfItem + 1,
							deltaQuantity,
						)
					}
				}
		}
	}

	/**
	 * Whitespace-only text is skipped. Otherwise the suggestion is saved to history and two
	 * analytics events are sent.
	 */
	fun submitSuggestion(suggestion: SuggestionModel) {
		when {
			// Prevents unnecessary data processing in case of empty input.
			suggestion.text.trim().isEmpty() -> return
			else -> {
				addHistory(suggestion)
				analytics.trackSearchSuggestion(suggestion)
				analytics.trackSearchSubmitted()
			}
		}
	}

	/**
	 * Delegates directly to the analytics reset.
	 */
	fun resetSearchTracking() = analytics.reset()

	/**
	 * Invalid input posts an Error event with the validation message and leaves any running search
	 * and the loading flag untouched.
	 */
	fun executeSearch(search: String) {
		val validation = validateSearch.validate(search)
		if (!validation.isValid) {
			handleError(Throwable(validation.errorMessage))
			return
		}
		setLoading(true)
		// The previous search is cancelled before the new launch so its late emissions cannot
		// overwrite the new results.
		searchJob?.cancel()
		searchJob = viewModelScope.launch {
			val searchSuggestionsFlow = getProductSearchSuggestionsUseCase(
				GetProductSearchSuggestionsConsolidatedFlowUseCase.Param(search)
			)
			// Each call starts its own collection; the previous search is cancelled first, so its
			// emissions cannot overwrite products and suggestions.
			searchSuggestionsFlow.collect {
				dispatchSearchResult(it)
			}
		}
	}

}
