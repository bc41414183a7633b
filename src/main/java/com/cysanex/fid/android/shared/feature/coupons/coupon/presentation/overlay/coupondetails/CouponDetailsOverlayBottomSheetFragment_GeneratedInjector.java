/*
 * Declares the entry point that the fragment component provides, so that component can be cast to
 * this type and asked to fill the coupon details fragment's injected fields.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.overlay.coupondetails;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
        topLevelClass = CouponDetailsOverlayBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface CouponDetailsOverlayBottomSheetFragment_GeneratedInjector {
    // The base class's inject() calls this, and its once-only flag keeps it from running twice.
    void injectCouponDetailsOverlayBottomSheetFragment(CouponDetailsOverlayBottomSheetFragment couponDetailsOverlayBottomSheetFragment);
}
