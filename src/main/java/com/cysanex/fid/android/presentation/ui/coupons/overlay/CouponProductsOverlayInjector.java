/*
 * Entry point installed in the fragment component; CouponProductsBaseHiltFragment casts its
 * component to this type to fill the overlay fragment's fields.
 */
package com.cysanex.fid.android.presentation.ui.coupons.overlay;

@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = CouponProductsOverlayBottomSheetFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn({dagger.hilt.android.components.FragmentComponent.class})
public interface CouponProductsOverlayInjector {
    void injectCouponProductsOverlay(CouponProductsOverlayBottomSheetFragment uiFragment);
}
