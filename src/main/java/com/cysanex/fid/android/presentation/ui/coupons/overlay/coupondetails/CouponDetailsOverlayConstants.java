/*
 * Holds only the string key "details" for the coupon details overlay.
 */
package com.cysanex.fid.android.presentation.ui.coupons.overlay.coupondetails;

import org.jetbrains.annotations.NotNull;

public final class CouponDetailsOverlayConstants {
   @NotNull
   public static final String DETAILS_KEY = "details";
}
