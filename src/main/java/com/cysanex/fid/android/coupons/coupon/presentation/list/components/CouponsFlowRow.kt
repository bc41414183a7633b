/*
 * Lays out one CouponComponent per coupon in a wrapping row that fills the available width, with 8
 * dp gaps on both axes and leftover space spread between cards. Each card's lambdas capture its
 * own coupon and forward it to the caller's handlers. The card shows as loading when its id
 * appears in loadingButtonIds.
 */
package com.cysanex.fid.android.coupons.coupon.presentation.list.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.coupons.smartcoupon.model.CouponModel
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment
import com.google.accompanist.flowlayout.SizeMode

@Composable
internal fun CouponsFlowRow(
    coupons: List<CouponModel>,
    loadingButtonIds: List<String>,
    isOnStore: Boolean,
    onCouponClicked: (CouponModel) -> Unit,
    onScanClicked: (CouponModel) -> Unit,
    onAddToCartClicked: (CouponModel, Boolean) -> Unit,
    onConvertClicked: (CouponModel) -> Unit
) {
    FlowRow(
        mainAxisSize = SizeMode.Expand,
        mainAxisAlignment = MainAxisAlignment.SpaceBetween,
        mainAxisSpacing = 8.dp,
        crossAxisSpacing = 8.dp
    ) {
        coupons.forEach { coupon ->
            val isLoading = loadingButtonIds.contains(coupon.id)
            CouponComponent(
                coupon = coupon,
                isLoading = isLoading,
                isOnStore = isOnStore,
                onCouponClick = { onCouponClicked(coupon) },
                onScanClick = { onScanClicked(coupon) },
                onAddToCartClick = {
                    onAddToCartClicked(
                        coupon,
                        !coupon.isSelected
                    )
                },
                onConvertClick = { onConvertClicked(coupon) }
            )
        }
    }
}
