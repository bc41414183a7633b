/*
 * Wraps hiding the convert bottom sheet in a no-argument function object, delegating to
 * forwardHideConvertModal with the scope and sheet state it was built with.
 */
package com.cysanex.fid.android.coupons.coupon.presentation.list

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

class HideConvertModalAction(
    private val coroutineScope: CoroutineScope,
    private val modalSheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        return forwardHideConvertModal(coroutineScope, modalSheetState)
    }
}
