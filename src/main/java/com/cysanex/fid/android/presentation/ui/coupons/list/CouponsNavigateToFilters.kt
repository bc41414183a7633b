/*
 * Builds a no-argument callback that, once coupon content is available, passes all in-store and
 * online coupons, the filters and an in-store flag to the navigation function.
 */
package com.cysanex.fid.android.presentation.ui.coupons.list

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.cysanex.fid.android.domain.interactors.coupons.CouponsContent
import com.cysanex.fid.android.presentation.models.CouponModel
import com.cysanex.fid.android.presentation.models.CouponsFilter
import com.cysanex.fid.android.presentation.ui.coupons.list.components.TabPage
import com.cysanex.fid.android.presentation.viewmodels.coupons.CouponsState
import loadstate.dataOrNull

private class CouponsNavigateToFilters(
    private val state: State<CouponsState>,
    private val navigateToFilters: (List<CouponModel>, List<CouponsFilter>, Boolean) -> Unit,
    private val selectedTab: MutableState<TabPage>
) : () -> Unit {
    override fun invoke() {
        // When dataOrNull gives null, the call returns without navigating. The flag below is true
        // only if the in-store tab is selected and in-store is not disabled.
        val couponContent: CouponsContent = dataOrNull(state.value.couponsContent) ?: return

        navigateToFilters(
            couponContent.inStoreCoupons + couponContent.onlineCoupons,
            couponContent.filters,
            selectedTab.value == TabPage.IN_STORE && !state.value.isInStoreDisabled
        )
    }
}
