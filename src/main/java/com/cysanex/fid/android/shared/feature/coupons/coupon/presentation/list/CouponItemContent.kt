/*
 * Renders one coupon row in a lazy list by reading the element at the given index as a
 * CouponModel, mapping it through CouponHelper.mapToUIData and showing it in a full-width
 * CouponComponent on a background. The component's state flags are fixed here, and taps go to a
 * CouponClickAction built from the view model, the item, the UI state and the caller's
 * OnCouponClicked callback.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.cysanex.fid.android.shared.feature.coupons.coupon.CouponHelper
import com.cysanex.fid.android.shared.feature.coupons.coupon.StoreType
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponModel
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.component.CouponComponent
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.viewmodels.CouponsInStoreUiState
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.viewmodels.CouponsInStoreViewModel

import callbacks.OnCouponClicked

@Composable
internal fun LazyItemScope.CouponItemContent(
    items: List<*>,
    index: Int,
    viewModel: CouponsInStoreViewModel,
    uiState: CouponsInStoreUiState,
    onCouponClicked: OnCouponClicked,
) {
    // The list is untyped, so index must be in bounds and the element must be a CouponModel, or
    // the cast throws ClassCastException.
    val item = items[index] as CouponModel

    Box(
        modifier = Modifier.background(Color.w()).fillMaxWidth(),
    ) {
        // Only data and the click action vary per row; the component always gets isUsed false,
        // selection enabled, not loading, MARKET store type and both button flags false.
        CouponComponent(
            data = CouponHelper.mapToUIData(item),
            isUsed = false,
            isSelectionEnabled = true,
            isLoading = false,
            storeType = StoreType.MARKET,
            onButtonEnabled = false,
            onButtonClicked = false,
            onButtonClick = CouponClickAction(
                viewModel,
                item,
                uiState,
                onCouponClicked,
            ),
        )
    }
}
