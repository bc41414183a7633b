/*
 * Declares the injection entry point that LoyaltyAmountHistoryFragmentBase.inject reaches by
 * casting generatedComponent(). The annotations install it in the fragment component and link it
 * to LoyaltyAmountHistoryFragment.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.history;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

import injection.GeneratedEntryPoint;

import install.InstallIn;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = LoyaltyAmountHistoryFragment.class
)
@GeneratedEntryPoint
public interface LoyaltyAmountHistoryFragmentComponent {
  void injectLoyaltyAmountHistoryFragment(
      LoyaltyAmountHistoryFragment fragment);
}
