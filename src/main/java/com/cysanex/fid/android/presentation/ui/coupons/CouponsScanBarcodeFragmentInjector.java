/*
 * Entry point in the Hilt fragment component. HiltCouponsScanBarcodeFragment.inject reaches it by
 * casting its component to this type and then calling its only method.
 */
package com.cysanex.fid.android.presentation.ui.coupons;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = CouponsScanBarcodeFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface CouponsScanBarcodeFragmentInjector {
    void injectCouponsScanBarcodeFragment(CouponsScanBarcodeFragment fragment);
}
