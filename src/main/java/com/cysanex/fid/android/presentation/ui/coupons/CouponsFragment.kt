/*
 * Hosts the coupon screens in a Compose view and ties them to the fragment's own navigation. The
 * composable creates an inner NavHostController for the coupon routes and hands it back through
 * onSetupNavController, so the fragment can later push the scan route onto it. Tapping a coupon to
 * scan stores it in couponToScan and asks for the camera permission, and the permission callback
 * opens the scan only when the permission is granted and a coupon is stored. The other callbacks
 * navigate the outer graph, using directions for delivery and drive, a bundle for the details
 * sheet and store-map arguments for the search.
 */
package com.cysanex.fid.android.presentation.ui.coupons

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cysanex.fid.android.R

import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.design.theme.OneAppTheme
import com.cysanex.fid.android.shared.feature.coupons.coupon.StoreType
import com.cysanex.fid.android.shared.feature.coupons.coupon.analytics.CouponsAnalyticsHandler
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponModel
import com.cysanex.fid.android.shared.feature.coupons.coupon.navigation.CouponDestination
import com.cysanex.fid.android.shared.feature.coupons.coupon.navigation.CouponNavigation
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.viewmodels.CouponsInStoreViewModel
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.viewmodels.CouponsOnlineViewModel
import com.cysanex.fid.android.shared.extension.showNotification
import com.cysanex.fid.android.shared.feature.physicalstore.navigation.PhysicalStoreMapWrapperEntryPoint
import com.cysanex.fid.android.shared.feature.physicalstore.navigation.PhysicalStoreMapWrapperFragmentArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The customer's coupons, online or in store (its argument picks the first list): the coupon
 * screens' own navigation, with the coupon details sheet, the delivery or drive choice, the store
 * search and the scan of a coupon (after the camera permission) reached from here.
 */
@AndroidEntryPoint
class CouponsFragment : Hilt_CouponsFragment() {

    /**
     * Filled by Hilt when the fragment attaches, so it is set before onCreateView passes it to the
     * composable.
     */
    @Inject
    lateinit var couponsAnalytics: CouponsAnalyticsHandler

    private val args by navArgs<CouponsFragmentArgs>()
    /**
     * Both view models are scoped to this fragment, so they outlive configuration changes and are
     * shared by every route of the inner navigation.
     */
    private val inStoreViewModel: CouponsInStoreViewModel by viewModels()
    private val onlineViewModel: CouponsOnlineViewModel by viewModels()

    /**
     * Stays null until the composition's LaunchedEffect reports the inner controller; openScan
     * does nothing while it is null.
     */
    private var couponsNavController: NavHostController? = null
    /**
     * The permission callback receives only the granted flag, so the coupon that asked for the
     * scan is kept here until the result arrives.
     */
    private var couponToScan: CouponModel? = null

    /**
     * Registered while the fragment is being constructed, because registerForActivityResult must
     * be called before the fragment is created; a denial simply leaves the screen as it is.
     */
    private val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            val coupon = couponToScan
            if (isGranted && coupon != null) openScan(coupon)
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Ties disposal to the view lifecycle, so the composition lives exactly as long as the
            // fragment's view, including while the fragment sits on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                CouponsScreen(
                    initialIsOnline = args.isOnline,
                    analyticsHandler = couponsAnalytics,
                    fragmentManager = childFragmentManager,
                    inStoreViewModel = inStoreViewModel,
                    onlineViewModel = onlineViewModel,
                    lifecycleOwner = viewLifecycleOwner,
                    onBackClick = { findNavController().navigateUp() },
                    onToggleChanged = { isDelivery ->
                        findNavController().navigate(
                            if (isDelivery) CouponsFragmentDirections.actionToDelivery() else CouponsFragmentDirections.actionToDrive()
                        )
                    },
                    onCouponClickFromFragment = { coupon, storeType, selected ->
                        val detailsArgs = Bundle().apply {
                            // The sheet is reached by destination id rather than by generated
                            // directions, so these three keys are the whole contract with it and
                            // must match what it reads.
                            putParcelable("selectedCoupon", coupon)
                            putSerializable("storeType", storeType)
                            putBoolean("isSelectedStore", selected)
                        }
                        findNavController().navigate(R.id.couponDetailsOverlayBottomSheetFragment, detailsArgs)
                    },
                    onSearchClick = {
                        findNavController().navigate(
                            R.id.physical_store_graph,
                            PhysicalStoreMapWrapperFragmentArgs(entryPoint = PhysicalStoreMapWrapperEntryPoint.COUPONS).toBundle()
                        )
                    },
                    onCouponClick = { coupon ->
                        couponToScan = coupon
                        cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                    },
                    onSetupNavController = { couponsNavController = it },
                    showNotification = { variant, message -> showNotification(variant, message.first, message.second) },
                )
            }
        }

    // The scan screen reads its coupon from its own entry, so the coupon is set once it is shown
    private fun openScan(coupon: CouponModel) {
        // If the inner controller has not been reported yet, the scan is dropped silently.
        val navController = couponsNavController ?: return
        navController.navigate(CouponDestination.CouponScanBarcode.route)
        // After navigate, the current entry is the scan destination, not the list, so the coupon
        // lands in the scan screen's own handle.
        navController.currentBackStackEntry?.savedStateHandle?.set("selected_coupon", coupon)
    }
}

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
    // This controller drives only the coupon routes; the outer fragment graph is still reached
    // through findNavController in the fragment.
    val navController = rememberNavController()

    // Keyed on the controller, so the hand-off runs once after the first composition and again
    // only if a new controller is created.
    LaunchedEffect(navController) {
        onSetupNavController(navController)
    }

    // Start on the online list when online, otherwise on the in-store list
    val startRoute = if (initialIsOnline) {
        CouponDestination.CouponsListOnline.route
    } else {
        CouponDestination.CouponsListStore.route
    }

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
