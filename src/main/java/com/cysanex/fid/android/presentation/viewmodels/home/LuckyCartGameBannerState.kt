/*
 * Says whether the game banner is available; only Available carries its URL.
 */
package com.cysanex.fid.android.presentation.viewmodels.home

sealed interface LuckyCartGameBannerState {
    data class Available(val url: String) : LuckyCartGameBannerState
    data object NotAvailable : LuckyCartGameBannerState

}
