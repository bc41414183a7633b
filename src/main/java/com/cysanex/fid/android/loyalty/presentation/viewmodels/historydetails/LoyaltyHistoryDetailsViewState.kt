/*
 * Models the details screen as exactly one of Loading, Error or Success; only Success carries
 * transaction details, and a when over it can be exhaustive.
 */
package com.cysanex.fid.android.loyalty.presentation.viewmodels.historydetails

import com.cysanex.fid.android.loyalty.domain.models.LoyaltyCardTransactionHistoryDetails

sealed interface LoyaltyHistoryDetailsViewState {
    data object Loading : LoyaltyHistoryDetailsViewState
    data object Error : LoyaltyHistoryDetailsViewState
    data class Success(val transactionDetails: LoyaltyCardTransactionHistoryDetails) :
        LoyaltyHistoryDetailsViewState
}
