/*
 * Renders the online coupons as one lazy-list item made of a single flow row that fills the
 * parent's width. The row gets the coupon list and the ids of buttons shown as loading. Each user
 * event passes through an online adapter, which sends the matching coupon action to the shared
 * actioner.
 */
package com.cysanex.fid.android.presentation.ui.coupons.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cysanex.fid.android.presentation.models.CouponModel
import com.cysanex.fid.android.presentation.ui.coupons.list.components.CouponsFlowRow

internal class OnlineCouponsItem(
    private val filteredCoupons: List<CouponModel>,
    private val loadingButtonIds: List<String>,
    private val actioner: (CouponsListAction) -> Unit
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        with(itemScope) {
            // inStore is false here, and online handlers are used, while the modifier and lists
            // are passed as in the in-store item.
            CouponsFlowRow(
                modifier = Modifier.fillParentMaxWidth(),
                coupons = filteredCoupons,
                loadingButtonIds = loadingButtonIds,
                inStore = false,
                onCouponActivated = OnlineCouponActivated(actioner),
                onCouponSelected = OnlineCouponSelected(actioner),
                onCouponToggled = OnlineCouponToggled(actioner)
            )

        }
    }

}
