package com.cysanex.fid.android.presentation.ui.coupons.overlay;

@nj.a_2(
        topLevelClass = CouponProductsOverlayBottomSheetFragment.class
)
@pj.e_2
@Zi.e_2({bj.c_2.class})
public interface CouponProductsOverlayInjector {
    // Called from the base class inject(), through the generated component, to fill this
    // fragment's fields.
    void injectCouponProductsOverlay(CouponProductsOverlayBottomSheetFragment uiFragment);
}
