/*
 * Click handler that puts the view model into convert-all mode and then opens the convert bottom
 * sheet.
 */
package com.cysanex.fid.android.coupons.coupon.presentation.list

import androidx.compose.material.ModalBottomSheetState
import com.cysanex.fid.android.coupons.coupon.presentation.viewmodels.CouponsInStoreViewModel
import kotlinx.coroutines.CoroutineScope

class ConvertAllCouponsAction(
    private val viewModel: CouponsInStoreViewModel,
    private val coroutineScope: CoroutineScope,
    private val modalSheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        viewModel.enableConvertAllCoupons()
        // The sheet opens only after the view model has been told to convert all.
        forwardShowConvertModal(coroutineScope, modalSheetState)
    }
}
