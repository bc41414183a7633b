/*
 * Models online coupon info as one of four states, so a `when` can match them all; only Success
 * carries the total and soon-expiring counts.
 */
package com.cysanex.fid.android.presentation.ui.bloc.loyalty

sealed interface CouponsOnlineInfoState {
    data class Success(val count: Int, val expiringSoonCount: Int) : CouponsOnlineInfoState
    data object Loading : CouponsOnlineInfoState
    data object Error : CouponsOnlineInfoState
    data object Uninitialized : CouponsOnlineInfoState
}
