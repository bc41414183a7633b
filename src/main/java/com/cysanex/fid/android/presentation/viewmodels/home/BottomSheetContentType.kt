/*
 * Lists the bottom sheet kinds the home screen can queue, each carrying its own payload and the
 * screen it belongs to.
 */
package com.cysanex.fid.android.presentation.viewmodels.home

import com.cysanex.fid.android.domain.models.service.models.Store

/**
 * A target of BOTH lets a sheet show on whichever screen is active.
 */
sealed class BottomSheetContentType(val target: ScreenTarget) {
    data class AddPassCardBottomSheetType(
        val firstName       : String,
        val cardNumber      : String,
    ) : BottomSheetContentType(ScreenTarget.BOTH)

    data class SetFavoriteStoreBottomSheetType(
        val store      : Store,
    ) : BottomSheetContentType(target = ScreenTarget.PHYSICAL_STORE)

    data object ConsentsBottomSheetType : BottomSheetContentType(target = ScreenTarget.BOTH)
}
