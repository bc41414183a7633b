/*
 * Shows the barcode scanning screen for one coupon by wrapping ScanBarcodeStateful in the M3
 * theme. Callbacks, analytics, the fragment manager and the lifecycle owner pass through
 * unchanged.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.UiComposable
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.shared.feature.coupons.coupon.analytics.CouponsAnalyticsHandler
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponModel
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.list.scanBarcode.ScanBarcodeStateful

@Composable
@UiComposable
fun CouponScanBarcodeScreen(
    onNavigateBack: () -> Unit,
    analytics: CouponsAnalyticsHandler,
    fragmentManager: FragmentManager,
    lifecycleOwner: LifecycleOwner,
    selectedCoupon: CouponModel
) {
    // Uses OneAppThemeM3, unlike the barcode and online list screens, which use OneAppTheme.
    OneAppThemeM3 {
        // Only the coupon's articles reach the scanner, and the rest of selectedCoupon is not
        // passed on.
        ScanBarcodeStateful(
            couponsAnalyticsHandler = analytics,
            lifecycleOwner = lifecycleOwner,
            onNavigateBack = onNavigateBack,
            fragmentManager = fragmentManager,
            articles = selectedCoupon.articles
        )
    }
}
