/*
 * Shows the list of in-store coupons to activate inside the app theme by passing the view model,
 * analytics handler and screen callbacks to CouponsListStoreToActivateStateful under named
 * parameters.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.UiComposable

import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.design.theme.OneAppTheme
import com.cysanex.fid.android.shared.feature.coupons.coupon.StoreType
import com.cysanex.fid.android.shared.feature.coupons.coupon.analytics.CouponsAnalyticsHandler
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponModel
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.list.CouponsListStoreToActivateStateful
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.viewmodels.CouponsInStoreViewModel

/**
 * Uses the same view model type as the plain store list but takes no scan, barcode, search or
 * activation callbacks.
 */
@Composable
@UiComposable
internal fun CouponsListStoreToActivateScreen(
    viewModel: CouponsInStoreViewModel,
    onNavigateBack: () -> Unit,
    onShowCouponDetails: (CouponModel, StoreType, Boolean) -> Unit,
    analytics: CouponsAnalyticsHandler,
    onShowSnackbar: (variant: NotificationComponent.Variant, content: Pair<String, String>) -> Unit
) {
    OneAppTheme {
        // onNavigateBack is given for both navigateToBack and onNavigationBackClicked, so either
        // back route reaches the same callback.
        CouponsListStoreToActivateStateful(
            viewModel,
            analytics = analytics,
            navigateToBack = onNavigateBack,
            onNavigationBackClicked = onNavigateBack,
            onCouponClicked = onShowCouponDetails,
            displaySnackbar = onShowSnackbar
        )
    }
}
