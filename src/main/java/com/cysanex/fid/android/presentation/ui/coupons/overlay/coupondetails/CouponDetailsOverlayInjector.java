package com.cysanex.fid.android.presentation.ui.coupons.overlay.coupondetails;

@nj.a_2(
        topLevelClass = CouponDetailsOverlayBottomSheetFragment.class
)
@pj.e_2
@Zi.e_2({bj.c_2.class})
public interface CouponDetailsOverlayInjector {
    // Called from the base class inject(), through the generated component, to fill this
    // fragment's fields.
    void injectCouponDetailsOverlay(CouponDetailsOverlayBottomSheetFragment uiFragment);
}
