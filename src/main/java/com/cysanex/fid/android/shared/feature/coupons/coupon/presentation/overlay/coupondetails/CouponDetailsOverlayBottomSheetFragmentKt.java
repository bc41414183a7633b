/*
 * Declares one public constant, the key "details", so every caller uses the same spelling of it.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.overlay.coupondetails;

import org.jetbrains.annotations.NotNull;

public final class CouponDetailsOverlayBottomSheetFragmentKt {
    @NotNull
    public static final String DETAILS_CONTENT_KEY = "details";
}
