/*
 * Entry point installed in the fragment component; CouponDetailsBaseHiltFragment casts its
 * component to this type and calls injectCouponDetailsOverlay once per instance.
 */
package com.cysanex.fid.android.presentation.ui.coupons.overlay.coupondetails;

@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = CouponDetailsOverlayBottomSheetFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn({dagger.hilt.android.components.FragmentComponent.class})
public interface CouponDetailsOverlayInjector {
    void injectCouponDetailsOverlay(CouponDetailsOverlayBottomSheetFragment uiFragment);
}
