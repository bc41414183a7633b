/*
 * Hosts a Compose screen of store coupons and turns its callbacks into navigation, notifications,
 * an offline banner and a camera-permission flow. The fragment-scoped view model is handed to
 * CouponsListStoreContent, which reports every user action through the lambdas built in
 * onCreateView. Selecting a coupon stores it in selectedCoupon and only then requests the camera
 * permission. The grant callback reads that field to open the redeem destination. While the view
 * is at least STARTED, onViewCreated keeps collectCouponsListState running.
 */
package com.cysanex.fid.android.presentation.ui.coupons.list

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.extensions.hideActivityToolbar
import com.cysanex.fid.android.app.extensions.openAppSettings
import com.cysanex.fid.android.coupons.coupon.analytics.CouponAnalytics
import com.cysanex.fid.android.coupons.coupon.presentation.viewmodels.CouponsInStoreViewModel
import com.cysanex.fid.android.coupons.smartcoupon.model.CouponModel
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.shared.extension.getTintedDrawable
import com.cysanex.fid.android.shared.extension.navigateIfActionExists
import com.cysanex.fid.android.shared.extension.navigateTo
import com.cysanex.fid.android.shared.extension.registerPermissionLauncher
import com.cysanex.fid.android.shared.extension.showBanner
import com.cysanex.fid.android.shared.extension.showNotification
import com.cysanex.fid.android.shared.extension.showPermissionDialog
import com.cysanex.fid.android.shared.util.type.StoreLocatorType
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.di2.StoreLocatorGraphArgs
import javax.inject.Inject

@AndroidEntryPoint
class CouponsListStoreFragment :
    Fragment() {

    @Inject
    lateinit var couponsAnalytics: CouponAnalytics

    private val viewModel: CouponsInStoreViewModel by viewModels()
    /**
     * Stays uninitialized until the first coupon is selected, so the grant callback checks
     * isInitialized rather than reading it directly, which would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var selectedCoupon: CouponModel

    // Camera permission is required before redeeming the selected coupon
    private val permissionLauncher =
        registerPermissionLauncher(
            onPermissionGranted = {
                if (::selectedCoupon.isInitialized) {
                    navigateIfActionExists(
                        CouponsListDirections.toCouponRedeem(selectedCoupon),
                    )
                } else {
                    // Reached when the permission is granted with no coupon recorded, so the user
                    // gets a generic error instead of a crash.
                    showNotification(
                        NotificationComponent.Variant.ERROR,
                        getString(R.string.unknown_error),
                    )
                }
            },
            onPermissionDenied = { showPermissionExplanationDialog() },
        )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Ties the composition to the view lifecycle rather than the fragment, so it is released
        // when the view is destroyed and rebuilt with the next view.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                viewLifecycleOwner,
            ),
        )
        setContent {
            oneAppTheme {
                // onCoupon callbacks differ: a click opens the detail screen, while a select
                // starts the camera-permission flow. For onShowNotification, the pair's first
                // element is the main text and its second is passed as the third argument.
                CouponsListStoreContent(
                    viewModel = viewModel,
                    onCouponClick = { couponModel ->
                        navigateToCouponDetail(couponModel)
                    },
                    onHelpClick = {
                        navigateIfActionExists(CouponsListDirections.toCouponsHelp())
                    },
                    onCouponSelect = { couponModel ->
                        selectCouponAndRequestPermission(couponModel)
                    },
                    onBackClick = {
                        findNavController().w0()
                    },
                    onFilterClick = {
                        navigateIfActionExists(CouponsListDirections.toCouponsFilter())
                    },
                    onStoreLocatorClick = {
                        navigateToStoreLocator(navController = findNavController())
                    },
                    onOffline = {
                        requireActivity()
                            .showBanner(
                                isVisible = true,
                                message = getString(R.string.network_offline_banner_msg),
                            )
                    },
                    onShowNotification = { variant, textToDisplay ->
                        showNotification(
                            variant,
                            textToDisplay.first,
                            textToDisplay.second,
                        )
                    },
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, not only on first creation, so the toolbar is
        // hidden again each time the screen comes back.
        hideActivityToolbar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view falls below STARTED and restarted when it
            // comes back. The outer launch on the view lifecycle scope ends it for good once the
            // view is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectCouponsListState()
            }
        }
    }

    private fun navigateToCouponDetail(coupon: CouponModel) {
        findNavController().navigateTo(
            destinationId = R.id.couponDetailFragment,
            direction = CouponsListDirections.toCouponDetail(coupon),
        )
    }

    private fun selectCouponAndRequestPermission(coupon: CouponModel) {
        selectedCoupon = coupon
        // The coupon must be stored before launching, because the grant callback reads
        // selectedCoupon when the result arrives.
        permissionLauncher.launch(Manifest.permission.CAMERA)
    }

    private fun showPermissionExplanationDialog() {
        // Dismissing does nothing. Proceeding opens the app's system settings, where the camera
        // permission can be granted by hand.
        showPermissionDialog(
            title = getString(R.string.permission_required_title),
            message = getString(R.string.permission_required_body_alt),
            dismissLabel = getString(R.string.permission_required_cta_ignore),
            dismissAction = {},
            submitLabel = getString(R.string.permission_required_cta_proceed),
            submitAction = { requireActivity().openAppSettings() },
            icon = getTintedDrawable(
                iconResId = R.drawable.ic_camera,
            ),
        )
    }

    /**
     * The content callback passes no type, so it always uses the SEARCH default.
     */
    fun navigateToStoreLocator(
        navController: NavController,
        type: StoreLocatorType = StoreLocatorType.SEARCH,
    ) {
        // The type travels twice in the bundle. It goes once through the args bundle and once more
        // under the "store_locator_type" key, both with the same value.
        val args = StoreLocatorGraphArgs(type = type)
        val extras = args.toBundle()
        extras.putSerializable(
            "store_locator_type",
            type,
        )
        // Navigates by destination id with a raw bundle, unlike the other routes, which use
        // CouponsListDirections.
        navController.navigate(
            R.id.storeFinderDetailsFragment,
            extras,
        )
    }
}
