/*
 * Entry point installed in the Hilt fragment component. HiltCouponBarcodeFragment.inject casts its
 * component to this type and calls its single method.
 */
package com.cysanex.fid.android.presentation.ui.coupons;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = CouponBarcodeFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface CouponBarcodeFragmentInjector {
    void injectCouponBarcodeFragment(CouponBarcodeFragment fragment);
}
