package com.cysanex.fid.android.presentation.ui.coupons;

@nj.a_2(
    topLevelClass = CouponBarcodeFragment.class
)
@pj.e_2
@Zi.e_2(bj.c_2.class)
public interface CouponBarcodeFragmentInjector {
    /**
     * Sets the members of the given fragment; HiltCouponBarcodeFragment.inject() calls it at most
     * once per instance.
     */
    void injectCouponBarcodeFragment(CouponBarcodeFragment fragment);
}
