package com.cysanex.fid.android.coupons.coupon

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.cysanex.fid.android.coupons.smartcoupon.presentation.CouponDetailsBottomSheetViewModel

// Bottom sheet content with an empty coupon key and a Hilt-provided view model.
internal val couponBottomSheetContent: @Composable () -> Unit = {
    CouponBottomSheetContent(
        modifier = Modifier.fillMaxSize(),
        couponId = "",
        viewModel = hiltViewModel<CouponDetailsBottomSheetViewModel>(),
    )
}

// Error content with a no-op action.
internal val errorContent: @Composable () -> Unit = {
    showErrorContent {}
}

/**
 * Held as a top-level value, so every caller shares one lambda instance instead of creating a new
 * one per use.
 */
internal val couponDetailsLoading: @Composable () -> Unit = {
    CouponDetailsLoadingComponent()
}
