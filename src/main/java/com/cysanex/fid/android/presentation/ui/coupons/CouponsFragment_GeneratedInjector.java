/*
 * Declares the Hilt entry point in the fragment component that Hilt_CouponsFragment.inject casts
 * its component to, in order to inject a CouponsFragment.
 */
package com.cysanex.fid.android.presentation.ui.coupons;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(topLevelClass = CouponsFragment.class)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface CouponsFragment_GeneratedInjector {
  void injectCouponsFragment(CouponsFragment couponsFragment);
}
