/*
 * Shows the in-store coupon list inside the app theme by handing the view model, analytics handler
 * and every navigation callback on to CouponsListStoreStateful unchanged. The only logic added
 * here is error handling: when loading fails, a toast banner is raised on the hosting activity.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.screens

import android.app.Activity

import androidx.compose.runtime.Composable
import androidx.compose.ui.UiComposable
import androidx.compose.ui.platform.LocalContext

import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.design.theme.OneAppTheme
import com.cysanex.fid.android.shared.R
import com.cysanex.fid.android.shared.extension.showToastBanner
import com.cysanex.fid.android.shared.feature.coupons.coupon.StoreType
import com.cysanex.fid.android.shared.feature.coupons.coupon.analytics.CouponsAnalyticsHandler
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponModel
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.list.CouponsListStoreStateful
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.viewmodels.CouponsInStoreViewModel

@Composable
@UiComposable
internal fun CouponsListStoreScreen(
    viewModel: CouponsInStoreViewModel,
    onNavigateBack: () -> Unit,
    onShowCouponDetails: (CouponModel, StoreType, Boolean) -> Unit,
    onScanButtonClicked: (CouponModel) -> Unit,
    onNavigateToActivateCoupon: () -> Unit,
    onNavigateToStoreSearch: () -> Unit,
    onNavigateToBarcode: () -> Unit,
    analytics: CouponsAnalyticsHandler,
    onShowSnackbar: (variant: NotificationComponent.Variant, content: Pair<String, String>) -> Unit
) {
    val context = LocalContext.current
    // The safe cast gives null when the composition's context is any Context other than an
    // Activity, and in that case loading errors are shown to no one.
    val activity: Activity? = context as? Activity

    OneAppTheme {
        // Callbacks are passed by position, so this order must match the stateful composable's
        // parameter order, which differs from this function's own order, for example
        // onNavigateToBarcode comes before onScanButtonClicked and onNavigateBack.
        CouponsListStoreStateful(
            viewModel,
            analytics,
            onShowCouponDetails,
            onNavigateToBarcode,
            onScanButtonClicked,
            onNavigateBack,
            onNavigateToActivateCoupon,
            onNavigateToStoreSearch,
            onError = {
                // Show the loading error as a toast banner when an activity is available
                activity ?: return@CouponsListStoreStateful
                val errorMessage = context.getString(R.string.coupons_loading_error_toast)
                activity.showToastBanner(errorNotification = true, errorMessage)
            },
            onShowSnackbar
        )
    }
}
