/*
 * Hosts a Compose screen that lists coupons to activate in store, and turns its callbacks into
 * navigation, notifications and a camera permission request. When the user asks for the camera,
 * the chosen coupon is stored in selectedCoupon before the permission launcher runs, and the grant
 * callback then reads it to navigate. A result left by the coupon details screen under the
 * "details" key in the saved state of the current back-stack entry reloads the coupons through the
 * view model. That key is then reset to null so the same result is not handled twice.
 */
package com.cysanex.fid.android.presentation.ui.coupons.list

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.extensions.hideActivityToolbar
import com.cysanex.fid.android.app.extensions.openAppSettings
import com.cysanex.fid.android.coupons.coupon.analytics.CouponAnalytics
import com.cysanex.fid.android.coupons.coupon.presentation.list.CouponsListStoreToActivateStateful
import com.cysanex.fid.android.coupons.coupon.presentation.viewmodels.CouponsInStoreViewModel
import com.cysanex.fid.android.coupons.smartcoupon.model.CouponDetailsResult
import com.cysanex.fid.android.coupons.smartcoupon.model.CouponModel
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.shared.extension.getTintedDrawable
import com.cysanex.fid.android.shared.extension.navigateIfActionExists
import com.cysanex.fid.android.shared.extension.navigateTo
import com.cysanex.fid.android.shared.extension.registerPermissionLauncher
import com.cysanex.fid.android.shared.extension.showActionDialog
import com.cysanex.fid.android.shared.extension.showNotification
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CouponsListStoreToActivateFragment : HiltCouponsListStoreToActivateFragment() {

    @Inject
    lateinit var couponsAnalytics: CouponAnalytics

    private val viewModel by viewModels<CouponsInStoreViewModel>()

    /**
     * Set only by the camera-click callback; the grant callback checks isInitialized, so a grant
     * that arrives before any coupon was chosen in this instance shows an error instead of
     * throwing.
     */
    private lateinit var selectedCoupon: CouponModel

    /**
     * Built while the fragment is being constructed, so it already exists before any click can
     * launch it.
     */
    private val cameraPermissionLauncher: ActivityResultLauncher<String> =
        registerPermissionLauncher(
            onGranted = {
                if (::selectedCoupon.isInitialized) {
                    navigateIfActionExists(BffMidFidApiModule.actionCouponsToCamera(selectedCoupon))
                } else {
                    showNotification(
                        NotificationComponent.Variant.ERROR,
                        getString(R.string.camera_error)
                    )
                }
            },
            onDenied = ::showPermissionExplanationDialog
        )

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the activity toolbar is hidden again after returning from the
        // details or camera screens.
        hideActivityToolbar()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view lifecycle rather than the fragment's,
            // so it is released when the view is destroyed while the fragment sits on the back
            // stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                oneAppTheme {
                    // In onError, the pair's first value is the message and its optional second
                    // value is the title, and both go to showNotification.
                    CouponsListStoreToActivateStateful(
                        viewModel = viewModel,
                        couponsAnalytics = couponsAnalytics,
                        onCouponClick = ::navigateToCouponDetails,
                        onOpenCameraClick = { coupon ->
                            selectedCoupon = coupon
                            cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                        },
                        onErrorBackAction = { findNavController().navigateUp() },
                        onMarkedCouponAction = { findNavController().navigateUp() },
                        onError = { variant: NotificationComponent.Variant, textToDisplay: Pair<String, @ParameterName(
                            name = "title"
                        ) String?> -> showNotification(variant, textToDisplay.first, textToDisplay.second) }
                    )
                }
            }
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs once for each new view, so the collector always belongs to the current view
        // lifecycle.
        setupBackStackObserver()
    }

    private fun navigateToCouponDetails(coupon: CouponModel) {
        findNavController().navigateTo(
            R.id.action_coupons_to_couponDetails,
            BffMidFidApiModule.actionCouponsToCouponDetails(coupon)
        )
    }

    private fun showPermissionExplanationDialog() {
        showActionDialog(
            title = getString(R.string.camera_error_title),
            message = getString(R.string.camera_error_text),
            illustration = getTintedDrawable(R.drawable.ill_camera),
            mainActionTitle = getString(R.string.app_settings),
            onDismiss = {},
            mainAction = { requireActivity().openAppSettings() },
            secondActionTitle = getString(R.string.cancel),
        )
    }

    fun setupBackStackObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts each time the view reaches STARTED and stops when it falls below
            // it; getStateFlow emits its current value first, so a result saved while this screen
            // was hidden is still handled on return.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Reload the coupons once the details screen reports a result, then clear that result
                findNavController().currentBackStackEntry?.savedStateHandle
                    ?.getStateFlow<CouponDetailsResult?>("details", null)
                    ?.collect { result ->
                        if (result != null) {
                            viewModel.getInStoreCoupons()
                            // Resetting to null stops the stored result from reloading the list
                            // again, because the null that the flow then emits is ignored.
                            findNavController().currentBackStackEntry?.savedStateHandle?.run {
                                set("details", null)
                            }
                        }
                    }
            }
        }
    }
}
