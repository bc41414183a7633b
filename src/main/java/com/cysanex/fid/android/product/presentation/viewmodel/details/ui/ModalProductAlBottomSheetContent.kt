/*
 * Renders the body of a modal product bottom sheet: a drag-handle image on top, then content
 * chosen by the given SheetState2. Quantity changes are reported back to the caller through
 * onClick as an updated copy of the sheet state, and the smart-coupon dismiss callbacks are passed
 * straight through to the coupon content.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R as AppR
import com.cysanex.fid.android.coupons.smartcoupon.presentation.CouponDetailsBottomSheetViewModel
import com.cysanex.fid.android.coupons.smartcoupon.presentation.SmartCouponsBottomSheetContent
import com.cysanex.fid.android.design.components.compose.ListQuantityComponent

@Composable
fun ModalProductAlContent(
    modifier: Modifier = Modifier,
    smartCouponBottomSheetViewModel: CouponDetailsBottomSheetViewModel? = null,
    type: SheetState2,
    onClick: (SheetState2) -> Unit = {},
    onDismissSmartCoupon:()->Unit,
    onNotShowSmartCouponForHour:()->Unit
) {

    // The column fills the width and centres its children horizontally, so the handle image sits
    // in the middle above the chosen content.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painterResource(AppR.drawable.backdrop_handle),
            contentDescription = null,
            contentScale = ContentScale.FillBounds
        )
        // Only the quantity and smart-coupon cases show content; every other state leaves just the
        // handle visible.
        when (type) {
            is SheetState2.ModalQuantitySheet -> {
                // On a change, the copy keeps the previous value in oldQuantity; for example,
                // going from quantity 2 to 3 sends copy(oldQuantity = 2, quantity = 3).
                ListQuantityComponent(
                    modifier = Modifier.fillMaxWidth(),
                    quantity = type.quantity,
                    maxQuantity = type.maxQuantity,
                    onQuantityChange = {
                        onClick(type.copy(oldQuantity = type.quantity, quantity = it))
                    }
                )
            }
            SheetState2.SmartCouponsSheet->{
                // With a null view model this branch draws nothing below the handle.
                smartCouponBottomSheetViewModel?.let {
                    SmartCouponsBottomSheetContent(
                        viewModel = smartCouponBottomSheetViewModel,
                        onDismissSmartCoupon = onDismissSmartCoupon,
                        onNotShowSmartCouponForHour = onNotShowSmartCouponForHour
                    )
                }
            }
            SheetState2.AllergensSheet->Unit
            else->Unit
        }
    }
}
