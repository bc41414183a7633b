/*
 * Inflates the coupon products overlay layout through a singleton function value, so it can be
 * passed as a three-argument binding factory.
 */
package com.cysanex.fid.android.presentation.ui.coupons.overlay

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cysanex.fid.android.databinding.FragmentCouponProductsOverlayBottomSheetBinding

internal object CouponProductsOverlayInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentCouponProductsOverlayBottomSheetBinding {
    /**
     * When attachToParent is false, the container only supplies layout parameters.
     */
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentCouponProductsOverlayBottomSheetBinding =
        FragmentCouponProductsOverlayBottomSheetBinding.inflate(inflater, container, attachToParent)
}
