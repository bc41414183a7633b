package com.cysanex.fid.android.presentation.ui.coupons;

@nj.a_2(
    topLevelClass = CouponsScanBarcodeFragment.class
)
@pj.e_2
@Zi.e_2(bj.c_2.class)
public interface CouponsScanBarcodeFragmentInjector {
    /**
     * Sets the members of the given fragment; HiltCouponsScanBarcodeFragment.inject() calls it at
     * most once per instance.
     */
    void injectCouponsScanBarcodeFragment(CouponsScanBarcodeFragment fragment);
}
