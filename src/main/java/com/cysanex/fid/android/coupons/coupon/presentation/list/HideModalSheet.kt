package com.cysanex.fid.android.coupons.coupon.presentation.list

import androidx.compose.material.ModalBottomSheetState

// Dismisses the modal bottom sheet.
internal suspend fun ModalBottomSheetState.hideModalSheet() {
    n()
}
