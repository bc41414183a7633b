/*
 * Entry point with one method, which InitLoyaltyCardFragmentBase.inject calls after casting
 * generatedComponent(). It is installed in the fragment component and tied to
 * InitLoyaltyCardFragment.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.init;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

import injection.GeneratedEntryPoint;

import install.InstallIn;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = InitLoyaltyCardFragment.class
)
@GeneratedEntryPoint
public interface InitLoyaltyCardFragmentComponent {
  void injectInitLoyaltyCardFragment(
      InitLoyaltyCardFragment fragment);
}
