/*
 * Models store coupon info as three states with no Loading; only Success carries the total and
 * soon-expiring counts.
 */
package com.cysanex.fid.android.presentation.ui.bloc.loyalty

sealed interface CouponsStoreInfoState {
    data class Success(val count: Int, val expiringSoonCount: Int) : CouponsStoreInfoState
    data object Error : CouponsStoreInfoState
    data object Uninitialized : CouponsStoreInfoState
}
