/*
 * Says whether the products banner is available; only Available carries the banner model, so
 * callers must match Available before reading it.
 */
package com.cysanex.fid.android.presentation.viewmodels.home

import com.cysanex.fid.android.presentation.models.LuckyCartBannerModel

sealed interface LuckyCartProductsBannerState {
    data class Available(val luckyCartBanner: LuckyCartBannerModel) :
        LuckyCartProductsBannerState

    data object NotAvailable : LuckyCartProductsBannerState
}
