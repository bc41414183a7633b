/*
 * Hosts the coupon details sheet: it renders the stateful composable, turns its actions into view
 * model calls, analytics events and navigation, and passes results to the screen underneath. On
 * view creation it sends a screen view, asks the view model for the coupon details, sets the
 * Compose content and starts a collector tied to the view's lifecycle. The composable and onAction
 * both read the view model's single state flow, so the coupon seen on a click is the one drawn on
 * screen.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.overlay.coupondetails

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.shared.databinding.FragmentCouponDetailsOverlayBottomSheetBinding
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponDetailsResult
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponModel
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.overlay.OverlayCouponDetailsBottomSheetViewModel
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.overlay.coupondetails.analytics.CouponDetailsAnalytics
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.overlay.coupondetails.CouponDetailsOverlayBottomSheetFragmentKt.DETAILS_CONTENT_KEY
import com.cysanex.fid.android.shared.type.ResultState
import com.cysanex.fid.android.shared.util.FragmentUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch

/**
 * The coupon details sheet opened over a coupon list, with the arguments its callers put
 * ("selectedCoupon", "storeType", "isSelectedStore"). A coupon loaded on (or unloaded from) the card
 * is handed back to the list under [DETAILS_CONTENT_KEY]; the barcode button hands the coupon back
 * under "selected_coupon" for the list's scan screen.
 */
@AndroidEntryPoint
class CouponDetailsOverlayBottomSheetFragment :
    Hilt_CouponDetailsOverlayBottomSheetFragment<FragmentCouponDetailsOverlayBottomSheetBinding>(
        FragmentCouponDetailsOverlayBottomSheetBinding::inflate,
        FragmentCouponDetailsOverlayBottomSheetBinding::bind,
        true,
    ) {

    @Inject
    lateinit var analytics: CouponDetailsAnalytics

    @Inject
    lateinit var fragmentUtil: FragmentUtil

    private val viewModel: OverlayCouponDetailsBottomSheetViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analytics.sendScreenView()
        viewModel.getCouponDetails()
        binding.couponDetailsComposeView.setContent {
            OneAppThemeM3 {
                CouponDetailsOverlayBottomSheetStateful(
                    viewModel = viewModel,
                    onAction = ::onAction,
                    onPartnerStoresClick = { url -> fragmentUtil.startIntentPdf(this, url) {} },
                )
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Only a change of couponDetailsStatus passes through. Emissions that alter other
            // fields while the status stays equal do not hand the result back again.
            viewModel.state.distinctUntilChangedBy { it.couponDetailsStatus }.collect { state ->
                if (state.couponDetailsStatus is ResultState.Success) {
                    // The list reads the coupon's gcn and new status type from this key. A later
                    // success overwrites the earlier value.
                    handBack(DETAILS_CONTENT_KEY, CouponDetailsResult(state.couponModel.gcn, state.couponModel.status.type))
                }
            }
        }
    }

    private fun onAction(action: CouponDetailActions) {
        when (action) {
            CouponDetailActions.OnCloseBottomSheetClick -> dismiss()
            is CouponDetailActions.OnScanButtonClicked -> {
                // Set before dismiss, while the previous back stack entry is still the screen the
                // sheet was opened from.
                handBack("selected_coupon", action.couponModel)
                dismiss()
            }
            CouponDetailActions.EditCouponErrorAnalytics -> analytics.tagStoreCouponsMaxReachedAction()
            is CouponDetailActions.EditCouponDetailStatus -> {
                // Read at click time, before editCouponStatus changes it. A coupon that is already
                // selected sends the remove event, and any other coupon sends the add event.
                val coupon: CouponModel = viewModel.state.value.couponModel
                if (coupon.isSelected) analytics.sendEventRemoveCoupon(coupon.coreproId) else analytics.sendEventAddCoupon(coupon.coreproId)
                viewModel.editCouponStatus(action.couponStatus)
            }
        }
    }

    /** Hands [value] back to the screen under the sheet, through its back stack entry. */
    private fun handBack(key: String, value: Any) {
        // With no previous entry, the value is dropped without error.
        findNavController().previousBackStackEntry?.savedStateHandle?.set(key, value)
    }
}
