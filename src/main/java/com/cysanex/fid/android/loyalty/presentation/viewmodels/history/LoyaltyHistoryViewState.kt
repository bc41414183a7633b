/*
 * Immutable snapshot of the loyalty history screen: one balance state, plus separate loading,
 * error and list fields for operations and for transactions.
 */
package com.cysanex.fid.android.loyalty.presentation.viewmodels.history

import com.cysanex.fid.android.loyalty.presentation.models.OperationHistoryModel
import com.cysanex.fid.android.loyalty.presentation.models.TransactionHistoryModel

/**
 * Defaults give the first display: balance Loading, both lists empty and no flags set; copy() can
 * then change one section alone.
 */
data class LoyaltyHistoryViewState(
    val loyaltyHistoryBalanceState: LoyaltyHistoryBalanceState = LoyaltyHistoryBalanceState.Loading,
    val isOperationListLoading: Boolean = false,
    val isOperationListError: Boolean = false,
    val operationList: List<OperationHistoryModel> = emptyList(),
    val isTransactionLoading: Boolean = false,
    val isTransactionError: Boolean = false,
    val transactionList: List<TransactionHistoryModel> = emptyList()
)
