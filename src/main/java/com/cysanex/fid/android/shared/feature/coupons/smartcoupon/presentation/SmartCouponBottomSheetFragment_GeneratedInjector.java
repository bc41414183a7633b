/*
 * Entry point installed in the FragmentComponent. Hilt_SmartCouponBottomSheetFragment casts its
 * component to this interface to inject SmartCouponBottomSheetFragment.
 */
package com.cysanex.fid.android.shared.feature.coupons.smartcoupon.presentation;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SmartCouponBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SmartCouponBottomSheetFragment_GeneratedInjector {
  /**
   * Fills the injectable members of the given fragment from the fragment component.
   */
  void injectSmartCouponBottomSheetFragment(SmartCouponBottomSheetFragment smartCouponBottomSheetFragment);
}
