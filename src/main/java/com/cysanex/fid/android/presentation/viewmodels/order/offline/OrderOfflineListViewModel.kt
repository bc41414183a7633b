/*
 * Drives a paged list of offline orders for one selected loyalty card through an MVI loop. The
 * public calls and intents reach processIntent, which loads cards or order pages and turns each
 * result into a partial state. reduce folds each partial state into the UI state, and viewState
 * derives the screen state from that UI state. Two flows sit beside the MVI state and are read by
 * the loading code: pagingData holds the cursor for the next page, and selectedCardNumber holds
 * the card whose orders are shown. InitOfflineOrders is needed before pages can load, because
 * fetching does nothing while no card is selected.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.offline

import com.cysanex.fid.android.domain.interactors.loyalty.GetActiveLoyaltyCardNumberUseCase
import com.cysanex.fid.android.domain.interactors.loyalty.GetLoyaltyCardsUseCase
import com.cysanex.fid.android.domain.interactors.order.GetOrderOfflineListUseCase
import com.cysanex.fid.android.domain.models.OrdersOfflineResultDomain
import com.cysanex.fid.android.domain.models.OrdersPagingDomain
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage
import com.cysanex.fid.android.shared.base.BaseMVIViewModel
import com.cysanex.fid.android.shared.base.MviContract.MviIntent
import com.cysanex.fid.android.shared.base.MviContract.MviReducer
import com.cysanex.fid.android.shared.base.MviContract.MviViewState
import com.cysanex.fid.android.shared.io.EmptyListThrowable
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import com.cysanex.fid.android.presentation.ui.orders.offline.mapper.OrdersOfflineModelDataMapper
import p9.OrdersOfflineModel
import javax.inject.Inject

@HiltViewModel
class OrderOfflineListViewModel @Inject constructor(
    private val getLoyaltyCardsUseCase: GetLoyaltyCardsUseCase,
    private val getOrderOfflineListUseCase: GetOrderOfflineListUseCase,
    private val ordersOfflineModelDataMapper: OrdersOfflineModelDataMapper,
    private val loyaltyPreferencesStorage: LoyaltyPreferencesStorage,
    private val getActiveLoyaltyCardNumberUseCase: GetActiveLoyaltyCardNumberUseCase,
    analytics: OrderOfflineListAnalytics
) : BaseMVIViewModel<OrderOfflineListViewModel.UIState, OrderOfflineListViewModel.Intent>(
    UIState.INITIAL
), OrderOfflineListAnalytics by analytics {
    /**
     * Adapts the private reduce function to the reducer type that reduceAndPublishState in the
     * base class takes.
     */
    private val reducer = MviReducer<UIState, PartialState> { state, partialState ->
        reduce(state, partialState)
    }
    /**
     * Cursor returned with the last page. Its scrollHash and scrollPaging are sent with the next
     * request, and it is set to null before each first-page load so that request starts from the
     * beginning.
     */
    val pagingData = MutableStateFlow<OrdersPagingDomain?>(null)
    /**
     * Card whose orders are loaded. While it is null, fetchOfflineOrders returns without making a
     * request.
     */
    val selectedCardNumber = MutableStateFlow<String?>(null)

    /** The list screen's state, read from the MVI state: an empty first page is its Empty state. */
    val viewState: StateFlow<OrderOfflineListViewState> = uiState.map { state ->
        OrderOfflineListViewState(
            offlineOrderState = when {
                // Branch order matters: loading is checked before errors, and EmptyListThrowable
                // before other errors, so an empty result shows Empty rather than Error.
                state.isLoading -> OfflineOrderListState.Loading
                state.errorEvent is EmptyListThrowable -> OfflineOrderListState.Empty
                state.errorEvent != null -> OfflineOrderListState.Error
                // toList hands the screen a copy of the mutable list that the state holds.
                state.offlineOrders != null -> OfflineOrderListState.Success(state.offlineOrders.toList())
                else -> OfflineOrderListState.Uninitialized
            },
            hasNextPage = state.hasNextPage,
            loyaltyCards = state.loyaltyCards.orEmpty(),
            selectedCardNumber = state.selectedCardNumber
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, OrderOfflineListViewState())

    /**
     * Refetches the first page for the selected card, or runs the full card initialisation when no
     * card is selected yet.
     */
    fun retryOfflineOrders() = sendIntent(Intent.ReloadOfflineOrders)

    /**
     * Fetches the page after the current cursor and appends it to the orders already shown.
     */
    fun loadNextPage() = sendIntent(Intent.FetchOfflineOrders)

    sealed interface Intent : MviIntent {
        object InitOfflineOrders : Intent
        object FetchOfflineOrders : Intent
        object ReloadOfflineOrders : Intent
        data class SelectLoyaltyCard(val cardNumber: String) : Intent
    }

    /**
     * offlineOrders is a MutableList because later pages are added to it in place rather than
     * replaced.
     */
    data class UIState(
        val errorEvent: Throwable? = null,
        val isLoading: Boolean = false,
        val offlineOrders: MutableList<OrdersOfflineModel>? = null,
        val hasNextPage: Boolean = false,
        val loyaltyCards: List<String>? = null,
        val selectedCardNumber: String? = null,
    ) : MviViewState {
        companion object {
            val INITIAL = UIState(
                errorEvent = null,
                isLoading = false,
                offlineOrders = null,
                hasNextPage = false,
                loyaltyCards = null,
                selectedCardNumber = null
            )
        }
    }

    /**
     * Each partial state is the outcome of one loading step, and reduce merges it into UIState.
     */
    sealed interface PartialState : MviViewState {
        object LoadingEvent : PartialState
        data class ErrorEvent(val throwable: Throwable) : PartialState
        data class OfflineOrdersList(
            val items: MutableList<OrdersOfflineModel>?,
            val hasNextPage: Boolean
        ) : PartialState

        data class LoyaltyCardsList(
            val items: List<String>,
            val selectedCardNumber: String
        ) : PartialState
    }

    /**
     * LoyaltyCardsList leaves isLoading untouched, so the Loading screen state lasts until an
     * order page or an error arrives.
     */
    private fun reduce(previousState: UIState, partialState: PartialState): UIState {
        // Every partial state except LoadingEvent starts from this copy, so any successful step
        // clears an earlier error.
        val previousStateWithoutError = previousState.copy(errorEvent = null)

        // LoadingEvent replaces the whole state rather than copying it, so orders in the state are
        // cleared until a later partial state fills them in; the card list and selection are kept.
        return when (partialState) {
            is PartialState.LoadingEvent -> UIState(
                isLoading = true,
                loyaltyCards = previousState.loyaltyCards,
                selectedCardNumber = selectedCardNumber.value
            )

            is PartialState.ErrorEvent -> {
                // Orders and cards already in the state are kept, but viewState shows Error
                // because errorEvent is now set.
                previousStateWithoutError.copy(errorEvent = partialState.throwable, isLoading = false)
            }

            is PartialState.OfflineOrdersList -> {
                previousStateWithoutError.copy(
                    isLoading = false,
                    offlineOrders = partialState.items,
                    hasNextPage = partialState.hasNextPage
                )
            }

            is PartialState.LoyaltyCardsList ->
                previousStateWithoutError.copy(
                    loyaltyCards = partialState.items,
                    selectedCardNumber = partialState.selectedCardNumber
                )
        }
    }

    /**
     * isFirstPage true replaces the order list with the fetched page, and false appends the page
     * to it.
     */
    private suspend fun fetchOfflineOrders(isFirstPage: Boolean = true) {
        val cardNumber = selectedCardNumber.value ?: return
        // After pagingData has been reset, both cursor fields are null and the request asks for
        // the first page.
        val params = GetOrderOfflineListUseCase.Params(
            cardNumber,
            pagingData.value?.scrollHash,
            pagingData.value?.scrollPaging
        )
        // A failed request becomes an ErrorEvent, which ends loading.
        getOrderOfflineListUseCase(params).onSuccess {
            handleOrdersPage(it, isFirstPage)
        }.onFailure { publishPartialState(PartialState.ErrorEvent(it)) }
    }

    private fun handleOrdersPage(it: OrdersOfflineResultDomain, isInitializing: Boolean) {
        // The cursor is stored before the state is published, so a following loadNextPage
        // continues from this page.
        pagingData.value = it.pagingData
        if (!isInitializing) {
            // Next pages are appended to the list already held by the current state
            val existingOrders = currentState.offlineOrders
            // If the mapper returns null, nothing is appended, but a new OfflineOrdersList is
            // still published with the fresh hasNextPage value.
            val mappedOrders = ordersOfflineModelDataMapper.map(it.orders).orEmpty()
            // If no list is held yet, nothing is added and the published items stay null.
            existingOrders?.addAll(mappedOrders)
            publishPartialState(
                PartialState.OfflineOrdersList(
                    items = existingOrders,
                    hasNextPage = hasMorePages(it)
                )
            )
        } else {
            // A null or empty first page is reported as EmptyListThrowable, which viewState shows
            // as the Empty state.
            if (!it.orders.isNullOrEmpty()) {
                publishPartialState(
                    PartialState.OfflineOrdersList(
                        items = ordersOfflineModelDataMapper.map(it.orders).orEmpty().toMutableList(),
                        hasNextPage = hasMorePages(it)
                    )
                )
            } else {
                publishPartialState(
                    PartialState.ErrorEvent(EmptyListThrowable())
                )
            }
        }
    }

    /**
     * Another page exists only when both scrollHash and scrollPaging are non-empty. For example, a
     * hash with an empty scrollPaging gives false, and so does a missing pagingData.
     */
    private fun hasMorePages(orders: OrdersOfflineResultDomain): Boolean {
        val paging = orders.pagingData ?: return false
        val hash = paging.scrollHash
        if (hash.isNullOrEmpty()) return false
        val nextPage = orders.pagingData?.scrollPaging
        return !nextPage.isNullOrEmpty()
    }

    /**
     * Each intent is routed to one loader. Only FetchOfflineOrders appends to the list; the other
     * intents start again from the first page.
     */
    override suspend fun processIntent(intent: Intent) {
        when (intent) {
            is Intent.FetchOfflineOrders -> fetchOfflineOrders(isFirstPage = false)
            is Intent.InitOfflineOrders -> initOfflineOrders()
            is Intent.ReloadOfflineOrders -> reloadOfflineOrders()
            is Intent.SelectLoyaltyCard -> selectLoyaltyCard(intent.cardNumber)
        }
    }

    private suspend fun initOfflineOrders() {
        pagingData.value = null
        // Without a stored loyalty card, the screen goes straight to Empty with no loading state
        // and no card list.
        val hasCard = loyaltyPreferencesStorage.hasLoyaltyCard()
        if (!hasCard) {
            publishPartialState(PartialState.ErrorEvent(EmptyListThrowable()))
            return
        }

        // LoadingEvent is published before the cards are requested, so the Loading screen covers
        // both the card request and the first order request.
        publishPartialState(PartialState.LoadingEvent)
        val cardNumber = getLoyaltyCardNumber()
        // Only the card numbers are kept; they fill both the card selector and the selection check
        // below.
        getLoyaltyCardsUseCase.invoke(cardNumber).map { cards -> cards.map { it.cardNumber } }.fold(
            onSuccess = { cardNumbers ->
                val existingSelection = selectedCardNumber.value
                val selectedNumber =
                    if (existingSelection != null && cardNumbers.contains(existingSelection)) {
                        // A previous selection that is still in the list is kept, so
                        // re-initialising shows the same card as before.
                        existingSelection
                    } else {
                        // Otherwise the last card is chosen; for example, cards A, B and C with no
                        // valid selection give C. An empty card list ends as Empty with no order
                        // request.
                        cardNumbers.lastOrNull() ?: run {
                            publishPartialState(PartialState.ErrorEvent(EmptyListThrowable()))
                            return
                        }
                    }

                publishPartialState(
                    PartialState.LoyaltyCardsList(
                        items = cardNumbers,
                        selectedCardNumber = selectedNumber
                    )
                )
                selectedCardNumber.value = selectedNumber
                fetchOfflineOrders()
            },
            onFailure = { error ->
                publishPartialState(
                    PartialState.ErrorEvent(error)
                )
            }
        )
    }

    /**
     * Every change to the UI state in this class goes through this one function.
     */
    private fun publishPartialState(partialState: PartialState) {
        reduceAndPublishState(reducer, partialState)
    }

    private suspend fun reloadOfflineOrders() {
        val cardsState = selectedCardNumber.value
        if (cardsState != null) {
            // Clearing the cursor makes the fetch start from the first page, and LoadingEvent
            // drops the orders shown until that page arrives.
            pagingData.value = null
            publishPartialState(PartialState.LoadingEvent)
            fetchOfflineOrders()
        } else {
            initOfflineOrders()
        }
    }

    private suspend fun selectLoyaltyCard(cardNumber: String) {
        // Selecting the card that is already selected does nothing, so no request is made and the
        // list is not reset.
        if (selectedCardNumber.value != cardNumber) {
            pagingData.value = null
            // The selection is set before LoadingEvent is published, because LoadingEvent copies
            // selectedCardNumber.value into the state.
            selectedCardNumber.value = cardNumber
            publishPartialState(PartialState.LoadingEvent)
            fetchOfflineOrders()
        }
    }

    /**
     * Supplies the card number that initOfflineOrders passes to GetLoyaltyCardsUseCase.
     */
    private suspend fun getLoyaltyCardNumber(): String {
        // Try the card number stored in preferences first
        val cardNumber = loyaltyPreferencesStorage.getLoyaltyCardNumber().orEmpty()

        // A non-empty stored number wins. Otherwise the account's most recent secured card is
        // used, and if there is none the stored value is returned unchanged.
        if (cardNumber.isNotEmpty()) {
            return cardNumber
        }

        // getOrNull makes a failed use-case call fall back to the stored value, the same as a
        // missing card.
        return getActiveLoyaltyCardNumberUseCase().getOrNull()?.number ?: cardNumber
    }
}
