/*
 * Renders the in-store coupons as one lazy-list item made of a single flow row that fills the
 * parent's width. The list is shown as given, and the ids mark buttons shown as loading. Activate,
 * select and toggle events from the row each pass through a small in-store adapter, which turns
 * them into actions for the same actioner.
 */
package com.cysanex.fid.android.presentation.ui.coupons.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cysanex.fid.android.presentation.models.CouponModel
import com.cysanex.fid.android.presentation.ui.coupons.list.components.CouponsFlowRow

internal class InStoreCouponsItem(
    private val filteredCoupons: List<CouponModel>,
    private val loadingButtonIds: List<String>,
    private val actioner: (CouponsListAction) -> Unit
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        with(itemScope) {
            // inStore is true here, which separates this item from the online one, whose call is
            // otherwise the same.
            CouponsFlowRow(
                modifier = Modifier.fillParentMaxWidth(),
                coupons = filteredCoupons,
                loadingButtonIds = loadingButtonIds,
                inStore = true,
                onCouponActivated = InStoreCouponActivated(actioner),
                onCouponSelected = InStoreCouponSelected(actioner),
                onCouponToggled = InStoreCouponToggled(actioner)
            )

        }
    }

}
