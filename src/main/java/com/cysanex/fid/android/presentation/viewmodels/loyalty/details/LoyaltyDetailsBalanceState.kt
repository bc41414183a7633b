/*
 * Outcomes of loading a loyalty balance: loading, loaded, card blocked, or failed.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty.details

sealed interface LoyaltyDetailsBalanceState {

    data object Loading : LoyaltyDetailsBalanceState

    data class Success(
        val balance: Double?,
        val isPass: Boolean,
        val expiryBalance: Double? = null,
        val expirationDate: String? = null,
        val cumulativeBalanceDate: String? = null,
    ) : LoyaltyDetailsBalanceState

    data object CardFidBlocked : LoyaltyDetailsBalanceState

    /**
     * Keeps isPass, as Success does, so the flag is known even on failure.
     */
    data class Error(val isPass: Boolean) : LoyaltyDetailsBalanceState
}
