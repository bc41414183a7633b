/*
 * Hosts the coupon list screen as a Compose view and turns each user action from the stateful
 * composable into a navigation call, notification or permission request. Results from child
 * screens come back through the current back stack entry's saved state. The "details" result is
 * observed and relayed into detailsLiveData, while the "filters" result is only read at
 * composition time. Scanning is a two-step flow: requestScanForCoupon stores the coupon and asks
 * for the camera permission, and the launcher callback then reads that stored coupon to navigate
 * to the scan screen or to show an explanation dialog.
 */
package com.cysanex.fid.android.presentation.ui.coupons.list

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import analytics.CouponsAnalytics
import di.FragmentEntryPoint
import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.extensions.closeActivity
import com.cysanex.fid.android.app.extensions.onFragmentResume
import com.cysanex.fid.android.app.extensions.openCoupon
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.design.theme.FidTheme
import com.cysanex.fid.android.presentation.models.CouponDetailModel
import com.cysanex.fid.android.presentation.models.CouponDetailsResult
import com.cysanex.fid.android.presentation.models.CouponModel
import com.cysanex.fid.android.presentation.models.FilterResult
import com.cysanex.fid.android.shared.extension.loadDrawable
import com.cysanex.fid.android.shared.extension.navigateTo
import com.cysanex.fid.android.shared.extension.navigateWithArgs
import com.cysanex.fid.android.shared.extension.registerPermissionLauncher
import com.cysanex.fid.android.shared.extension.showDialog
import com.cysanex.fid.android.shared.extension.showNotification
import javax.inject.Inject
import com.google.firebase.perf.FirebasePerformance

@FragmentEntryPoint
class CouponsListFragment : BaseCouponsListFragment() {

    @Inject
    lateinit var couponsAnalytics: CouponsAnalytics

    @Inject
    lateinit var performance: FirebasePerformance

    /**
     * Written by requestScanForCoupon just before the permission request and read only in the
     * grant callback, so the coupon must be stored before the launcher fires.
     */
    private lateinit var selectedCoupon: CouponModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties the composition to the view lifecycle rather than the fragment, so the
            // composition is released when the view is destroyed while the fragment stays on the
            // back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                FidTheme {
                    // Keyed on Unit, so the observer is registered once per entry into
                    // composition, not on every recomposition; binding it to viewLifecycleOwner
                    // removes it when the view is destroyed.
                    LaunchedEffect(Unit) {
                        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<CouponDetailsResult>(
                            "details"
                        )?.observe(viewLifecycleOwner) {
                            // Relays each details result into the fragment's own LiveData, which
                            // is what CouponsListStateful receives.
                            detailsLiveData.value = it
                        }
                    }

                    // Only the current value is taken, with no observer, so it is null until the
                    // filters screen has stored a result and is read again only when this block
                    // recomposes.
                    val filtersResult =
                        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<FilterResult>("filters")?.value
                    CouponsListStateful(
                        popBack = {
                            findNavController().popBackStack()
                        },
                        couponsAnalytics = couponsAnalytics,
                        performance = performance,
                        filtersResult = filtersResult,
                        detailsLiveData = detailsLiveData, onClickFilter = { coupons, filters, checked ->
                            findNavController().navigate(
                                CouponsListFragmentDirections.toCouponsFilters(
                                    coupons.toTypedArray(),
                                    filters.toTypedArray(),
                                    checked
                                )
                            )
                        },
                        onSeeMyNewsClearFilter = {
                            findNavController().navigate(
                                CouponsListFragmentDirections.toSection("coupons")
                            )
                        },
                        onClickCard = { coupon, isActivable, numberActivateCoupon ->
                            // When the coupon has the activable field to true, we navigate to the coupon details :
                            if (isActivable) {
                                // The activated-coupon count supplied by the composable is wrapped
                                // with the coupon into a CouponDetailModel for the details
                                // destination.
                                navigateToDetails(coupon, numberActivateCoupon)
                            } else {
                                // Coupons whose activable flag is false never reach the details
                                // screen and are handed to the openCoupon extension instead.
                                openCoupon(fragment = this@CouponsListFragment, coupon = coupon)
                            }
                        },
                        onClickScan = { couponModel -> requestScanForCoupon(couponModel) },
                        onClickHistory = {
                            findNavController().navigate(
                                CouponsListFragmentDirections.toCouponsHome()
                            )
                        },
                        onDisplayNotification = { variant, textToDisplay ->
                            this@CouponsListFragment.showNotification(
                                variant,
                                textToDisplay.first,
                                textToDisplay.second
                            )
                        }
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        onFragmentResume(this)
    }

    /**
     * A null coupon does not navigate; it falls through to the error notification below.
     */
    private fun navigateToDetails(coupon: CouponModel?, numberActivateCoupon: Int) {
        coupon?.let { nonNullCoupon ->
            findNavController().navigateWithArgs(
                currentDestinationId = R.id.couponsListFragment,
                directions = CouponsListFragmentDirections.toCouponDetails(
                    param = CouponDetailModel(
                        coupon = nonNullCoupon,
                        numberCouponActivated = numberActivateCoupon
                    )
                )
            )
        } ?: run {
            showNotification(
                variant = NotificationComponent.Variant.ERROR,
                text = getString(R.string.coupons_loading_error_toast)
            )
        }
    }

    private fun requestScanForCoupon(coupon: CouponModel) {
        // Must come before launch, because the grant callback reads selectedCoupon and would
        // otherwise find it unset.
        selectedCoupon = coupon
        permissionLauncher.launch(Manifest.permission.CAMERA)
    }

    /**
     * Declared as a property initializer, so the launcher is registered when the fragment instance
     * is constructed, before any click can call launch.
     */
    private val permissionLauncher = registerPermissionLauncher(
        onPermissionGranted = {
            if (this::selectedCoupon.isInitialized) {
                navigateTo(
                    CouponsListFragmentDirections.toCouponScan(selectedCoupon)
                )
            } else {
                showNotification(
                    variant = NotificationComponent.Variant.ERROR,
                    text = getString(R.string.general_an_error_occurred)
                )
            }
        },
        onPermissionDenied = { showPermissionExplanationDialog() }
    )

    private fun showPermissionExplanationDialog() {
        val title = getString(R.string.coupons_scan_dialog_title)
        val message = getString(R.string.coupons_scan_dialog_message)
        val icon = loadDrawable(R.drawable.background_search_bar)
        val primaryAction = getString(R.string.general_refuse)
        val secondaryAction = getString(R.string.general_accept)
        // The refuse action passes an empty lambda, so it runs no code of its own; accept calls
        // closeActivity on the hosting activity.
        showDialog(
            title = title,
            message = message,
            primaryAction = primaryAction,
            onPrimaryAction = {},
            secondaryAction = secondaryAction,
            onSecondaryAction = { closeActivity(requireActivity()) },
            icon = icon
        )
    }

    /**
     * Starts with a null value. Although it is declared below onCreateView, property initializers
     * run at construction, so it is set before the view is created.
     */
    private var detailsLiveData = MutableLiveData<CouponDetailsResult>(null)
}
