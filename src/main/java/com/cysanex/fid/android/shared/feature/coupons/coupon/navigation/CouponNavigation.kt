package com.cysanex.fid.android.shared.feature.coupons.coupon.navigation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController

import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.shared.feature.coupons.coupon.StoreType
import com.cysanex.fid.android.shared.feature.coupons.coupon.analytics.CouponsAnalyticsHandler
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponModel
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.screens.CouponBarcodeScreen
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.screens.CouponScanBarcodeScreen
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.screens.CouponsListOnlineScreen
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.screens.CouponsListStoreScreen
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.screens.CouponsListStoreToActivateScreen
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.viewmodels.CouponsInStoreViewModel
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.viewmodels.CouponsOnlineViewModel

/**
 * Navigation component that manages the screen flow within the coupons feature.
 *
 * This NavHost defines routes and screen transitions for:
 * - Online coupons screen
 * - In-store coupons screen
 * - In-store coupons screen to activate
 * - Barcode screen
 * - Scan barcode screen
 *
 * Reads the selected coupon for the scan barcode screen from the back stack entry's savedStateHandle.
 *
 * @param couponsOnlineViewModel ViewModel for online coupons operations.
 * @param couponsInStoreViewModel ViewModel for in-store store operations and selected coupon state.
 * @param analytics Analytics handler for coupon events.
 * @param navController Internal navigation controller for screen transitions.
 * @param onNavigateBack Callback to pop back to the previous container.
 * @param onShowCouponDetails Called to navigate to coupon detail screen.
 */
@Composable
internal fun CouponNavigation(
	navController: NavHostController = rememberNavController(),
	analytics: CouponsAnalyticsHandler,
	couponsInStoreViewModel: CouponsInStoreViewModel,
	couponsOnlineViewModel: CouponsOnlineViewModel,
	startDestination: String = CouponDestination.CouponsListStore.route,
	onNavigateBack: () -> Unit,
    onNavigateToStoreService: (Boolean) -> Unit,
    onShowCouponDetails: (couponModel: CouponModel, storeType: StoreType, showBackToList: Boolean) -> Unit,
    onNavigateToStoreSearch: () -> Unit,
    onRequestCameraPermission: (CouponModel) -> Unit,
	fragmentManager: FragmentManager,
    lifecycleOwner: LifecycleOwner,
	showSnackbar: (variant: NotificationComponent.Variant, message: Pair<String, String>) -> Unit,
) {

	// safeDrawingPadding keeps every screen clear of system bars and cutouts, and the Root route
	// names this whole graph.
	NavHost(
		navController = navController,
		startDestination = startDestination,
		modifier = Modifier.Companion
			.fillMaxSize()
			.safeDrawingPadding(),
		route = CouponDestination.Root.route
	) { // Online coupons screen
        // Online coupons always open details with StoreType.HYPER and showBackToList set to false.
        composable(route = CouponDestination.CouponsListOnline.route) {
            // Switching to in-store coupons pushes without popping, so back returns to this online
            // list.
            CouponsListOnlineScreen(
				viewModel = couponsOnlineViewModel,
				onNavigateBack = onNavigateBack,
				onNavigateToStoreService = onNavigateToStoreService,
                onNavigateToCouponsStore = {
					navController.navigate(CouponDestination.CouponsListStore.route)
				},
                onShowCouponDetails = { coupon: CouponModel ->
                    onShowCouponDetails(coupon, StoreType.HYPER, false)
                },
				analytics = analytics
			)
		} // In-store coupons screen
        // Scan requests go through onRequestCameraPermission, so the scan route is reached only
        // after the caller has handled the camera permission.
        composable(route = CouponDestination.CouponsListStore.route) {
            CouponsListStoreScreen(
				viewModel = couponsInStoreViewModel,
				onNavigateBack = onNavigateBack,
				onShowCouponDetails = onShowCouponDetails,
				onScanButtonClicked = onRequestCameraPermission,
				onNavigateToActivateCoupon = {
					navController.navigate(CouponDestination.CouponsListStoreToActivate.route)
				},
                onNavigateToStoreSearch = onNavigateToStoreSearch,
                onNavigateToBarcode = {
                    navController.navigate(route = CouponDestination.CouponBarcode.route)
                },
				analytics = analytics,
				onShowSnackbar = showSnackbar
			)
		} // In-store coupons screen when not selected store in tab list
        // This screen shares couponsInStoreViewModel with the in-store list, so a store picked
        // here is already in that shared state when the list is rebuilt by the same inclusive pop.
        composable(route = CouponDestination.CouponsListStoreToActivate.route) {
            CouponsListStoreToActivateScreen(
				viewModel = couponsInStoreViewModel,
				onNavigateBack = {
					navController.navigate(CouponDestination.CouponsListStore.route) {
						// Clear this screen from the back stack
						popUpTo(CouponDestination.CouponsListStore.route) { inclusive = true }
					}
				},
				onShowCouponDetails = onShowCouponDetails,
				analytics = analytics,
				onShowSnackbar = showSnackbar
			)
		} // Coupon barcode screen
        // The barcode route takes no arguments; the coupon it shows comes only from the shared
        // couponsInStoreViewModel.
        composable(route = CouponDestination.CouponBarcode.route) {
            CouponBarcodeScreen(
				viewModel = couponsInStoreViewModel,
				onNavigateBack = {
					navController.navigate(route = CouponDestination.CouponsListStore.route) {
						// Back goes forward to a new in-store list and pops the existing list
						// entry inclusively, so the barcode screen and the old list are both
						// removed instead of leaving a second list entry on the stack.
						popUpTo(CouponDestination.CouponsListStore.route) { inclusive = true }
					}
				},
			)
		}

		// Scan barcode screen
		composable(route = CouponDestination.CouponScanBarcode.route) {
			// Get selectedCoupon from savedStateHandle
			val selectedCoupon = navController.currentBackStackEntry
				?.savedStateHandle
				?.get<CouponModel>("selected_coupon")

			// Nothing is drawn unless a CouponModel was stored under "selected_coupon" on this
			// entry's savedStateHandle before arriving, because the route itself carries no coupon
			// argument.
			selectedCoupon?.let { coupon ->
				CouponScanBarcodeScreen(
					onNavigateBack = {
						navController.navigateUp()
					},
					analytics = analytics,
					fragmentManager = fragmentManager,
					lifecycleOwner = lifecycleOwner,
					selectedCoupon = coupon,
				)
			}
		}
	}
}
