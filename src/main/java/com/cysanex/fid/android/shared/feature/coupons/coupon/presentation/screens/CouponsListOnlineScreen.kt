/*
 * Shows the online coupons list by wrapping CouponsListOnlineStateful in OneAppTheme. It forwards
 * the view model and analytics and maps each navigation callback onto the stateful composable's
 * own parameter names, so the caller decides where each action leads.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.UiComposable
import com.cysanex.fid.android.design.theme.OneAppTheme
import com.cysanex.fid.android.shared.feature.coupons.coupon.analytics.CouponsAnalyticsHandler
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponModel
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.list.CouponsListOnlineStateful
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.viewmodels.CouponsOnlineViewModel

@Composable
@UiComposable
fun CouponsListOnlineScreen(
    viewModel: CouponsOnlineViewModel,
    onNavigateBack: () -> Unit,
    onNavigateToStoreService: (Boolean) -> Unit,
    onNavigateToCouponsStore: () -> Unit,
    onShowCouponDetails: (CouponModel) -> Unit,
    analytics: CouponsAnalyticsHandler
) {
    OneAppTheme {
        // The Boolean from the store service action is forwarded unchanged, the label action opens
        // the store coupons and back uses onNavigateBack.
        CouponsListOnlineStateful(
            viewModel = viewModel,
            analytics = analytics,
            onNavigateToStoreService = { onNavigateToStoreService(it) },
            onNavigationBackClicked = onNavigateBack,
            onLabelActionClicked = onNavigateToCouponsStore,
            onShowCouponDetails = onShowCouponDetails
        )
    }
}
