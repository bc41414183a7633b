/*
 * Drives a loyalty history screen through one StateFlow of LoyaltyHistoryViewState that the UI
 * observes. Creating the ViewModel starts three independent coroutines: one loads the active card
 * and its balance, one loads user operations, and one loads transactions for the current month.
 * Each coroutine writes only its own fields through update on the shared state. Calling
 * getTransactions again with another month cancels the previous transactions request. Analytics
 * calls are delegated to the injected implementation.
 */
package com.cysanex.fid.android.loyalty.presentation.viewmodels.history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.core.types.CardType
import com.cysanex.fid.android.domain.interactors.loyalty.GetActiveLoyaltyCardUseCase
import com.cysanex.fid.android.domain.interactors.loyalty.GetLoyaltyCardBalanceUseCase
import com.cysanex.fid.android.domain.models.loyalty.LoyaltyBalanceThrowable
import com.cysanex.fid.android.loyalty.domain.interactors.GetFidHistoryTransactionsUseCase
import com.cysanex.fid.android.loyalty.domain.interactors.GetUserOperationsUseCase
import com.cysanex.fid.android.loyalty.presentation.analytics.LoyaltyHistoryAnalytics
import com.cysanex.fid.android.loyalty.presentation.models.extension.toModel
import com.cysanex.fid.android.shared_core.util.DateUtil
import com.cysanex.fid.android.shared_core.util.DebugTracer
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Because analytics is delegated with "by", callers can invoke LoyaltyHistoryAnalytics methods
 * directly on this ViewModel.
 */
@HiltViewModel
class LoyaltyHistoryViewModel @Inject constructor(
    private val getLoyaltyCardBalanceUseCase: GetLoyaltyCardBalanceUseCase,
    private val getFidHistoryTransactionsUseCase: GetFidHistoryTransactionsUseCase,
    private val getOperationsUseCase: GetUserOperationsUseCase,
    private val getActiveLoyaltyCardUseCase: GetActiveLoyaltyCardUseCase,
    analytics: LoyaltyHistoryAnalytics
) : ViewModel(), LoyaltyHistoryAnalytics by  analytics {

    /**
     * Only this class writes the state, always through update, which copies the current value and
     * swaps it in atomically.
     */
    private val _viewState = MutableStateFlow(LoyaltyHistoryViewState())
    val viewState = _viewState.asStateFlow()

    /**
     * Holds the latest transactions request so that a newer month selection can cancel it.
     */
    private var transactionsJob: Job? = null

    /**
     * The three loads run in separate coroutines, so their results can arrive in any order. Each
     * copies only its own fields, so none overwrites another's results.
     */
    init {
        fetchCard()
        getOperations()
        getTransactions(null)
    }

    private fun getOperations() {
        viewModelScope.launch {
            // Clearing the list and error first means the UI shows loading rather than stale rows
            // from an earlier attempt.
            _viewState.update {
                it.copy(
                    isOperationListLoading = true,
                    isOperationListError = false,
                    operationList = listOf()
                )
            }
            getOperationsUseCase.invoke()
                .onSuccess {
                    // A null result and a null transactions field both end up as an empty
                    // operation list.
                    val operations = it?.toModel()
                    _viewState.update { state ->
                        state.copy(
                            operationList = operations?.transactions ?: listOf(),
                            isOperationListLoading = false
                        )
                    }
                }.onFailure {
                    // The list was emptied when loading began, so on failure it stays empty beside
                    // the error flag.
                    _viewState.update { state ->
                        state.copy(isOperationListError = true, isOperationListLoading = false)
                    }
                }
        }
    }

    private fun fetchCard() {
        viewModelScope.launch {
            // If the active card cannot be fetched, the balance state keeps its initial value because
            // no failure branch is attached.
            getActiveLoyaltyCardUseCase.invoke()
                .onSuccess { userCards ->
                    getLoyaltyCardBalanceUseCase.invoke(userCards.num)
                        .onSuccess { balance ->
                            _viewState.update {
                                // isPass is true only when the card category string equals the
                                // name of CardType.PASS.
                                it.copy(
                                    loyaltyHistoryBalanceState = LoyaltyHistoryBalanceState.Success(
                                        cardNumber = userCards.num,
                                        balance = balance.balance,
                                        isPass = userCards.category == CardType.PASS.name
                                    )
                                )
                            }
                        }
                        .onFailure { error ->
                            DebugTracer.error(error.message.orEmpty())
                            _viewState.update {
                                it.copy(
                                    loyaltyHistoryBalanceState =
                                    if (error is LoyaltyBalanceThrowable.CheckoutCardBlockedThrowable) {
                                        // A blocked-card failure gets its own state carrying only
                                        // the card number. Every other failure becomes Error,
                                        // which also keeps the pass flag.
                                        LoyaltyHistoryBalanceState.CardFidBlocked(userCards.num)
                                    }
                                    else {
                                        LoyaltyHistoryBalanceState.Error(
                                            cardNumber = userCards.num,
                                            isPass = userCards.category == CardType.PASS.name
                                        )
                                    }
                                )
                            }
                        }
                }
        }
    }

    /**
     * A null date means the current month, formatted with the pattern "MM/yyyy". Otherwise the
     * given string is passed through unchanged.
     */
    fun getTransactions(date: String?) {

        // Cancelling first stops a slower earlier request for another month from finishing after
        // this one.
        transactionsJob?.cancel()
        transactionsJob = viewModelScope.launch {
            val monthSelected = date ?: DateUtil.getCurrentDateFormated("MM/yyyy")
            _viewState.update {
                it.copy(
                    isTransactionLoading = true,
                    isTransactionError = false,
                    transactionList = listOf()
                )
            }

            // ensureActive runs after the call returns, so a cancelled request throws there and
            // never writes its result into the state.
            getFidHistoryTransactionsUseCase.invoke(
                param = GetFidHistoryTransactionsUseCase.Param(monthSelected)
            )
                .also { ensureActive() }
                .onSuccess { response ->
                    _viewState.update {
                        // isTransactionError was already cleared when loading started, so success
                        // leaves it alone.
                        it.copy(
                            isTransactionLoading = false,
                            transactionList = response.map { it.toModel() },
                        )
                    }
                }
                .onFailure {
                    // The list keeps the empty value set when loading began, so the UI shows the
                    // error and no rows.
                    _viewState.update { state ->
                        state.copy(isTransactionError = true, isTransactionLoading = false)
                    }
                }
        }
    }
}
