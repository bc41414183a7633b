/*
 * Loads one loyalty transaction's details and exposes them as a StateFlow that is Loading, Success
 * or Error. The operation id comes from the LoyaltyHistoryDetails route decoded out of
 * SavedStateHandle. The init block starts the first load, and getTransactionDetails can be called
 * again to retry. Each run sets Loading, calls the use case, then sets the outcome. Analytics
 * methods are delegated to the injected implementation.
 */
package com.cysanex.fid.android.loyalty.presentation.viewmodels.historydetails

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.cysanex.fid.android.loyalty.domain.interactors.GetFidHistoryTransactionDetailsUseCase
import com.cysanex.fid.android.loyalty.presentation.analytics.LoyaltyHistoryDetailsAnalytics
import com.cysanex.fid.android.loyalty.presentation.navigation.LoyaltyHistoryRoute
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class LoyaltyHistoryDetailsViewModel @Inject constructor(
    private val getFidHistoryTransactionDetailsUseCase: GetFidHistoryTransactionDetailsUseCase,
    savedStateHandle: SavedStateHandle,
    analytics: LoyaltyHistoryDetailsAnalytics
) : ViewModel(), LoyaltyHistoryDetailsAnalytics by analytics {
    private val _viewState =
        MutableStateFlow<LoyaltyHistoryDetailsViewState>(LoyaltyHistoryDetailsViewState.Loading)
    val viewState: StateFlow<LoyaltyHistoryDetailsViewState> = _viewState.asStateFlow()

    val args = savedStateHandle.toRoute<LoyaltyHistoryRoute.LoyaltyHistoryDetails>()

    /**
     * Properties initialise in declaration order, so args is already set here; moving this block
     * above args would read it unassigned.
     */
    init {
        getTransactionDetails()
    }

    fun getTransactionDetails() {
        viewModelScope.launch {
            // Reset to Loading first, so a retry after Error shows progress again.
            _viewState.update {
                LoyaltyHistoryDetailsViewState.Loading
            }
            val transactionDetailsResponse = getFidHistoryTransactionDetailsUseCase.invoke(
                GetFidHistoryTransactionDetailsUseCase.Param(args.operationId)
            )
            // Either branch replaces the whole state; a failure becomes Error and its cause is
            // dropped.
            transactionDetailsResponse.onSuccess { transactionDetails ->
                _viewState.update {
                    LoyaltyHistoryDetailsViewState.Success(transactionDetails)
                }
            }.onFailure {
                _viewState.update {
                    LoyaltyHistoryDetailsViewState.Error
                }
            }
        }
    }
}
