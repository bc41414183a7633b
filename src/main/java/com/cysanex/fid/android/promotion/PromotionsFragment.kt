/*
 * Hosts a Compose screen inside a fragment, with an inner NavHost that switches between the
 * promotions list ("promotions") and a coupon barcode scanner ("scan"). Scanning a coupon is gated
 * on the camera permission: the coupon is kept in selectedCoupon, the permission is requested, and
 * on grant it is handed to the scan destination through the inner back stack's saved state. The
 * fragment also watches two keys on its own outer navigation entry, "bottom_sheet_dismissed" and
 * "scan_coupon", so that other destinations can trigger a coupon refresh or a scan. All other
 * navigation goes through the outer NavController, either directly or via the injected Navigator.
 */
package com.cysanex.fid.android.promotion

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.fragment.findNavController
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.design.theme.OneAppTheme
import com.cysanex.fid.android.domain.models.category.CategoryType
import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.domain.models.product.plp.ProductPlpAnalytics
import com.cysanex.fid.android.product.presentation.ui.facet.analytics.FacetAnalytics
import com.cysanex.fid.android.promotion.presentation.screens.PromotionsStateful
import com.cysanex.fid.android.shared.core.contextualization.usecase.SetFromPromotionsUseCase
import com.cysanex.fid.android.shared.core.performance.ListPerformance
import com.cysanex.fid.android.shared.extension.registerPermissionLauncher
import com.cysanex.fid.android.shared.extension.showAlertDialog
import com.cysanex.fid.android.shared.extension.showNotification
import com.cysanex.fid.android.shared.extension.getDrawableCompat
import com.cysanex.fid.android.shared.base.ComposeFragment
import com.cysanex.fid.android.app.extensions.startSignInActivity
import app.product.config.CategoryBundleBuilder
import com.cysanex.fid.android.shared.feature.coupons.coupon.analytics.CouponsAnalyticsHandler
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponModel
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.screens.CouponScanBarcodeScreen
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.viewmodels.CouponsInStoreViewModel
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.viewmodels.CouponsOnlineViewModel
import com.cysanex.fid.android.shared.feature.physicalstore.navigation.PhysicalStoreMapWrapperEntryPoint
import com.cysanex.fid.android.shared.feature.physicalstore.navigation.PhysicalStoreMapWrapperFragmentArgs
import com.cysanex.fid.android.shared.navigation.Navigator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint(ComposeFragment::class)
class PromotionsFragment : Hilt_PromotionsFragment() {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var setFromPromotionsUseCase: SetFromPromotionsUseCase

    @Inject
    lateinit var productPlpAnalytics: ProductPlpAnalytics

    @Inject
    lateinit var facetAnalytics: FacetAnalytics

    @Inject
    lateinit var performance: ListPerformance

    @Inject
    lateinit var couponsAnalytics: CouponsAnalyticsHandler

    /**
     * Scoped to this fragment, so the promotions screen and the dismissal collector in
     * onCreateView act on the same instance.
     */
    private val couponsInStoreViewModel: CouponsInStoreViewModel by viewModels()

    private val couponsOnlineViewModel: CouponsOnlineViewModel by viewModels()

    /**
     * Inner Compose NavController, published from the LaunchedEffect in setContent; it stays null
     * until the first composition, and the grant callback then silently does nothing.
     */
    private var navController: NavController? = null
    /**
     * The coupon most recently sent for scanning; it is read by the permission-grant callback and
     * is not cleared afterwards.
     */
    private var selectedCoupon: CouponModel? = null

    /**
     * Grant and denial callbacks for the camera permission request started in
     * requestCameraPermissionForScan.
     */
    private val requestPermission = registerPermissionLauncher(
        onPermissionGranted = {
            val coupon = selectedCoupon
            if (coupon != null) {
                navController?.run {
                    // The coupon is written to the current (promotions) entry before navigating,
                    // because the scan destination reads it back from its previousBackStackEntry.
                    currentBackStackEntry?.savedStateHandle?.set("coupon", coupon)
                    navigate("scan")
                }
            } else {
                // Reached only if the permission was granted with no coupon recorded; the
                // notification has a title and an empty description.
                showNotification(
                    variant = NotificationComponent.Variant.ERROR,
                    title = getString(R.string.general_an_error_occurred),
                    description = ""
                )
            }
        },
        onPermissionDenied = {
            showPermissionExplanationDialog()
        }
    )

    /**
     * Shown on denial; "accept" opens the app's system settings page so the user can grant the
     * camera permission there, and "refuse" just closes the dialog.
     */
    private fun showPermissionExplanationDialog() {
        requireActivity().showAlertDialog(
            title = getString(R.string.coupons_scan_dialog_title),
            message = getString(R.string.coupons_scan_dialog_message),
            background = getDrawableCompat(R.drawable.background_search_bar),
            negativeText = getString(R.string.general_refuse),
            negativeAction = { },
            positiveText = getString(R.string.general_accept),
            positiveAction = { goToApplicationSettings() }
        )
    }

    /**
     * The data URI is built as "package:" plus this app's package name, which makes the settings
     * screen open on this app's details.
     */
    private fun goToApplicationSettings() {
        startActivity(
            Intent(
                android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", requireActivity().packageName, null)
            )
        )
    }

    /**
     * The coupon must be stored before launching, since the grant callback reads selectedCoupon
     * rather than receiving the coupon.
     */
    private fun requestCameraPermissionForScan(coupon: CouponModel) {
        selectedCoupon = coupon
        requestPermission.launch(Manifest.permission.CAMERA)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A fresh ComposeView is created for each fragment view.
        return ComposeView(requireContext()).apply {
            // Disposing with the view lifecycle matches the flows below, which are collected in
            // viewLifecycleOwner.lifecycleScope and also end when the view is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            // This is the fragment's own entry on the outer graph, so a destination such as the
            // coupon bottom sheet can set "bottom_sheet_dismissed" to true on it. Each true
            // reloads in-store coupons with the argument false and notifies the view model.
            findNavController().currentBackStackEntry?.savedStateHandle?.let { savedStateHandle ->
                savedStateHandle.getStateFlow("bottom_sheet_dismissed", false)
                    .onEach { dismissed ->
                        if (dismissed) {
                            couponsInStoreViewModel.getInStoreCoupons(false)
                            couponsInStoreViewModel.onBottomSheetDismissed()
                            // Resetting to false matters because a StateFlow only emits on a
                            // change; without it, a second dismissal setting true again would be
                            // ignored.
                            savedStateHandle.set("bottom_sheet_dismissed", false)
                        }
                    }.launchIn(viewLifecycleOwner.lifecycleScope)
            }
            // Another destination can request a scan by placing a coupon under "scan_coupon"; the
            // null initial value means nothing happens until one is set.
            findNavController().currentBackStackEntry?.savedStateHandle?.getStateFlow(
                key = "scan_coupon",
                initialValue = null as CouponModel?
            )
                ?.onEach { coupon ->
                    if (coupon != null) {
                        // Runs the same permission-then-scan path as a tap on a coupon. Clearing
                        // the key afterwards keeps a recreated view from starting the scan again
                        // and lets the same coupon be sent twice.
                        requestCameraPermissionForScan(coupon)
                        findNavController().currentBackStackEntry?.savedStateHandle
                            ?.set<CouponModel>("scan_coupon", null)
                    }
                }
                ?.launchIn(viewLifecycleOwner.lifecycleScope)

            // The inner NavHost is separate from the outer graph; only "promotions" and "scan"
            // live in it.
            setContent {
                val navController = rememberNavController()
                // Copies the remembered controller into the fragment field so the permission
                // callback, which runs outside composition, can navigate to "scan".
                LaunchedEffect(navController) { this@PromotionsFragment.navController = navController }
                OneAppTheme {
                    NavHost(
                        navController = navController,
                        startDestination = "promotions"
                    ) {
                        composable("promotions") {
                            PromotionsStateful(
                                couponsInStoreViewModel = couponsInStoreViewModel,
                                couponsOnlineViewModel = couponsOnlineViewModel,
                                onNavigateToStoreService = { isShopList, shouldShowService ->
                                    val bundle = PhysicalStoreMapWrapperFragmentArgs(
                                        entryPoint = PhysicalStoreMapWrapperEntryPoint.PROMOTIONS
                                    ).toBundle()
                                    val targetNavController = findNavController()
                                    when {
                                        // Equal flags (both true or both false) go to the store
                                        // list through the Navigator; differing flags, e.g.
                                        // isShopList = true and shouldShowService = false, open
                                        // physical_store_graph with the PROMOTIONS entry point.
                                        isShopList == shouldShowService -> {
                                            navigator.navigateToStores(findNavController())
                                        }

                                        else -> targetNavController.navigate(
                                            R.id.physical_store_graph,
                                            bundle
                                        )
                                    }
                                },
                                onChangeService = { selectedService ->
                                    setFromPromotionsUseCase.invoke(true)
                                    navigator.navigateToDeliveryService(
                                        findNavController(),
                                        selectedService
                                    )
                                },
                                onNavigateToSignIn = { navigateToSignIn() },
                                onNavigateToCatalogs = { findNavController().navigate(R.id.catalogs_graph) },
                                onNavigateToServiceSelection = { navigator.showServiceSelection(this@PromotionsFragment) },
                                onNavigateToPdp = { offer, fromPromotion ->
                                    navigator.navigateToProductDetails(
                                        findNavController(),
                                        offer,
                                        fromPromotion
                                    )
                                },
                                onCouponClick = { coupon ->
                                    requestCameraPermissionForScan(coupon)
                                },
                                onNavigateToDeeplinkPromotion = { targetUrl ->
                                    navigator.openDeepLink(
                                        this@PromotionsFragment,
                                        targetUrl
                                    )
                                },
                                onShowCouponProducts = { coupon, storeType, selected ->
                                    val navController = findNavController()
                                    val couponDetailsOverlayBottomSheetFragment =
                                        R.id.couponDetailsOverlayBottomSheetFragment
                                    val args = Bundle().apply {
                                        // These keys and value types are what the coupon details
                                        // bottom sheet receives; storeType is passed as
                                        // Serializable and the coupon as Parcelable.
                                        putParcelable("selectedCoupon", coupon)
                                        putSerializable("storeType", storeType)
                                        putBoolean("isSelectedStore", selected)
                                    }
                                    navController.navigate(couponDetailsOverlayBottomSheetFragment, args)
                                },
                                onNavigateToPromotionDetail = {
                                    navigator.navigateToOffers(findNavController())
                                },
                                onNavigateToStoreSelection = {
                                    navigator.navigateToStores(findNavController())
                                },
                                navigateToDepartment = { category, _, _ ->
                                    findNavController().navigate(
                                        R.id.product_list_department_graph,
                                        CategoryBundleBuilder(category, category.name).toBundle()
                                    )
                                },
                                navigateToPromotionsDepartment = { _, _ ->
                                    lifecycleScope.launch {
                                        // Ignores both arguments and opens the department list
                                        // with a synthetic promotions category built by
                                        // createPromoCategory, titled with the promo_category
                                        // string. The navigation runs in the fragment's
                                        // lifecycleScope rather than the view's.
                                        findNavController().navigate(
                                            R.id.product_list_department_graph,
                                            CategoryBundleBuilder(createPromoCategory(), getString(R.string.promo_category)).toBundle()
                                        )
                                    }
                                },
                                productPlpAnalytics = productPlpAnalytics,
                                facetAnalytics = facetAnalytics,
                                performance = performance
                            )
                        }
                        // The scan destination reads the coupon that the grant callback stored on
                        // the promotions entry; Back pops to that entry.
                        composable("scan") {
                            // The coupon was stored on the promotions entry before navigating here.
                            val coupon = navController.previousBackStackEntry?.savedStateHandle
                                ?.get<CouponModel>("coupon")
                            // With no coupon in saved state, this destination draws nothing.
                            if (coupon != null) {
                                CouponScanBarcodeScreen(
                                    onNavigateBack = { navController.popBackStack() },
                                    analytics = couponsAnalytics,
                                    fragmentManager = childFragmentManager,
                                    lifecycleOwner = viewLifecycleOwner,
                                    selectedCoupon = coupon
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts the sign-in activity without finishing the current one.
     */
    private fun navigateToSignIn() {
        requireActivity().startSignInActivity(shouldFinishCurrent = false, requestCode = 1001)
    }

    /**
     * Builds a category that exists only on the client. Its id is "PROMO", and the localized
     * promo_category string is used as the name and as the value for key 1 in the name map.
     * categoryIdsByLevel maps level 1 to "PROMO".
     */
    private fun createPromoCategory(): ProductCategory {
        val name = getString(R.string.promo_category)
        return ProductCategory(
            "PROMO",
            name,
            1,
            null,
            null,
            "",
            null,
            CategoryType.OTHERS,
            emptyList(),
            emptyList(),
            mapOf(1 to name),
            categoryIdsByLevel = mapOf(1 to "PROMO")
        )
    }
}
