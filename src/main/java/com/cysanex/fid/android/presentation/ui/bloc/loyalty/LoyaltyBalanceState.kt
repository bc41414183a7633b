/*
 * Sealed set of loyalty balance states; a `when` over it must cover all five.
 */
package com.cysanex.fid.android.presentation.ui.bloc.loyalty

sealed interface LoyaltyBalanceState {
    data object Loading : LoyaltyBalanceState
    data object Uninitialized : LoyaltyBalanceState
    /**
     * A null value still counts as a LoyaltyBalance state.
     */
    data class LoyaltyBalance(val value: Double?) : LoyaltyBalanceState
    data object Error : LoyaltyBalanceState
    data object CardFidBlocked : LoyaltyBalanceState
}
