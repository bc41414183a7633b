package com.cysanex.fid.android.shared.feature.coupons.smartcoupon.presentation

import android.os.Bundle
import android.view.View
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.shared.databinding.FragmentSmartCouponBottomSheetBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The smart coupon of the product just added, as a dismissible backdrop: its content follows the
 * coupon the details view model observes, and closes on its close button or once the user asks not
 * to see it for an hour.
 */
@AndroidEntryPoint
class SmartCouponBottomSheetFragment : Hilt_SmartCouponBottomSheetFragment<FragmentSmartCouponBottomSheetBinding>(
    FragmentSmartCouponBottomSheetBinding::inflate,
    FragmentSmartCouponBottomSheetBinding::bind,
    true,
) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.smartCouponBottomSheetComposeView.setContent {
            OneAppThemeM3 {
                SmartCouponsBottomSheetContent(
                    onDismiss = { dismissAllowingStateLoss() },
                    onNotShowForHour = { dismissAllowingStateLoss() },
                )
            }
        }
    }
}
