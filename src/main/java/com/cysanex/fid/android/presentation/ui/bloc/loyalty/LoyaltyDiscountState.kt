/*
 * Sealed states for loading loyalty discounts; the loaded case holds immediate and deferred
 * amounts as strings.
 */
package com.cysanex.fid.android.presentation.ui.bloc.loyalty

sealed interface LoyaltyDiscountState {
    data object Loading : LoyaltyDiscountState
    data class LoyaltyDiscount(val immediateDiscount: String, val deferredDiscount: String) : LoyaltyDiscountState
    data object Error : LoyaltyDiscountState
}
