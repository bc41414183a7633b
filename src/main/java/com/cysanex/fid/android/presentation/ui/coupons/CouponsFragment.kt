package com.cysanex.fid.android.presentation.ui.coupons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController

import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.design.theme.OneAppTheme
import com.cysanex.fid.android.shared.feature.coupons.coupon.StoreType
import com.cysanex.fid.android.shared.feature.coupons.coupon.analytics.CouponsAnalyticsHandler
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponModel
import com.cysanex.fid.android.shared.feature.coupons.coupon.navigation.CouponDestination
import com.cysanex.fid.android.shared.feature.coupons.coupon.navigation.CouponNavigation
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.viewmodels.CouponsInStoreViewModel
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.viewmodels.CouponsOnlineViewModel

/**
 * Composable for the coupons feature.
 */
@Composable
private fun CouponsScreen(
    initialIsOnline: Boolean,
    analyticsHandler: CouponsAnalyticsHandler,
    fragmentManager: FragmentManager,
    inStoreViewModel: CouponsInStoreViewModel,
    onlineViewModel: CouponsOnlineViewModel,
    lifecycleOwner: LifecycleOwner,
    onBackClick: () -> Unit,
    onToggleChanged: (Boolean) -> Unit,
    onCouponClickFromFragment: (CouponModel, StoreType, Boolean) -> Unit,
    onSearchClick: () -> Unit,
    onCouponClick: (CouponModel) -> Unit,
    onSetupNavController: (NavHostController) -> Unit,
    showNotification: (variant: NotificationComponent.Variant, message: Pair<String, String>) -> Unit
) {
    // rememberNavController keeps one controller across recompositions. Leaving composition drops
    // it, and a new one is created on return.
    val navController = rememberNavController()

    // Keyed on the controller, so the host receives it once per controller instance, not on every
    // recomposition.
    LaunchedEffect(navController) {
        onSetupNavController(navController)
    }

    // Start on the online list when online, otherwise on the in-store list
    val startRoute = if (initialIsOnline) {
        // The start route is passed to CouponNavigation as a plain value; the list shown first
        // depends only on initialIsOnline.
        CouponDestination.CouponsListOnline.route
    } else {
        CouponDestination.CouponsListStore.route
    }

    // CouponNavigation is wrapped in OneAppTheme so the screens inside it are drawn with that
    // theme.
    OneAppTheme {
        CouponNavigation(
            navController,
            analyticsHandler,
            inStoreViewModel,
            onlineViewModel,
            startRoute,
            onBackClick,
            onToggleChanged,
            onCouponClickFromFragment,
            onSearchClick,
            onCouponClick,
            fragmentManager,
            lifecycleOwner,
            showNotification
        )
    }
}
