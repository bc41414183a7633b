/*
 * Handles one coupon's convert click: it records that coupon on the view model as the one to
 * convert, then opens the convert bottom sheet.
 */
package com.cysanex.fid.android.coupons.coupon.presentation.list

import androidx.compose.material.ModalBottomSheetState
import com.cysanex.fid.android.coupons.coupon.presentation.viewmodels.CouponsInStoreViewModel
import com.cysanex.fid.android.coupons.smartcoupon.model.CouponModel
import kotlinx.coroutines.CoroutineScope

class SetCouponToConvertAction(
    private val viewModel: CouponsInStoreViewModel,
    private val coroutineScope: CoroutineScope,
    private val modalSheetState: ModalBottomSheetState
) : (CouponModel) -> Unit {
    override fun invoke(coupon: CouponModel) {
        viewModel.setCouponToConvert(coupon)
        // Runs after the coupon is recorded, so the coupon is set before the sheet is asked to
        // show.
        forwardShowConvertModal(coroutineScope, modalSheetState)
    }
}
