/*
 * Wraps the generated binding's bind call in a singleton function value that turns an inflated
 * View into the overlay binding.
 */
package com.cysanex.fid.android.presentation.ui.coupons.overlay

import android.view.View
import com.cysanex.fid.android.databinding.FragmentCouponProductsOverlayBottomSheetBinding

internal object CouponProductsOverlayBinder : (View) -> FragmentCouponProductsOverlayBottomSheetBinding {
    /**
     * Throws if the view lacks the layout's required child views.
     */
    override fun invoke(view: View): FragmentCouponProductsOverlayBottomSheetBinding =
        FragmentCouponProductsOverlayBottomSheetBinding.bind(view)
}
