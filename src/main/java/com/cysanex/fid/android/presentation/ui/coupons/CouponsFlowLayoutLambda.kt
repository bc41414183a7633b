/*
 * Places the coupon items in an Accompanist FlowRow, which wraps them onto a new line when a row
 * is full. The items themselves are emitted by CouponItemsRowLambda.
 */
package com.cysanex.fid.android.presentation.ui.coupons

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.presentation.models.CouponModel
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment
import com.google.accompanist.flowlayout.SizeMode

@Suppress("LongParameterList")
@Composable
internal fun LazyItemScope.CouponsFlowLayoutLambda(
    coupons: List<CouponModel>,
    activatedCouponsCount: Int,
    actioner: (CouponsAction) -> Unit,
) {
    // SizeMode.Expand makes each line take the full width, and SpaceBetween spreads a line's items
    // across that width. The 8dp padding goes around the whole flow.
    FlowRow(
        mainAxisSize = SizeMode.Expand,
        mainAxisAlignment = MainAxisAlignment.SpaceBetween,
        modifier = Modifier.padding(8.dp),
    ) {
        CouponItemsRowLambda(
            coupons = coupons,
            activatedCouponsCount = activatedCouponsCount,
            actioner = actioner,
        )
    }
}
