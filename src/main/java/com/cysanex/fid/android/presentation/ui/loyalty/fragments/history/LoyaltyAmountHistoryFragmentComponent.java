package com.cysanex.fid.android.presentation.ui.loyalty.fragments.history;

import codegen.OriginatingElement;

import components.FragmentComponent;

import injection.GeneratedEntryPoint;

import install.InstallIn;

/**
 * Entry point in the fragment component that LoyaltyAmountHistoryFragmentBase casts
 * generatedComponent() to before injecting.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = LoyaltyAmountHistoryFragment.class
)
@GeneratedEntryPoint
public interface LoyaltyAmountHistoryFragmentComponent {
  void injectLoyaltyAmountHistoryFragment(
      LoyaltyAmountHistoryFragment fragment);
}
