/*
 * Shows the in-store coupon barcode screen by wrapping CouponsBarcodeStateful in OneAppTheme and
 * handing it the view model, the back callback and the barcode generator unchanged.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.UiComposable
import com.cysanex.fid.android.design.components.utils.generateBarCode
import com.cysanex.fid.android.design.theme.OneAppTheme
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.list.CouponsBarcodeStateful
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.viewmodels.CouponsInStoreViewModel

@Composable
@UiComposable
internal fun CouponBarcodeScreen(
    viewModel: CouponsInStoreViewModel,
    onNavigateBack: () -> Unit,
) {
    OneAppTheme {
        // generateBarCode is passed as a function reference, so CouponsBarcodeStateful decides
        // when to build a barcode.
        CouponsBarcodeStateful(
            viewModel,
            onNavigateBack,
            ::generateBarCode
        )
    }
}
