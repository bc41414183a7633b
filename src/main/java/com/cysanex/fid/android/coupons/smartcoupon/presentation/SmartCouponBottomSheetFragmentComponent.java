/*
 * Entry point in the fragment component; HiltBaseFragment.inject() casts its generated component
 * to this type to inject a SmartCouponBottomSheetFragment.
 */
package com.cysanex.fid.android.coupons.smartcoupon.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SmartCouponBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SmartCouponBottomSheetFragmentComponent {
  void inject(SmartCouponBottomSheetFragment fragment);
}
