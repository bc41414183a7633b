/*
 * Declares the method that a fragment-scoped component implements to fill a
 * LoyaltyHistoryFragment's injected fields; inject in the class base calls it once.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.history;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = LoyaltyHistoryFragment.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface LoyaltyHistoryFragment_GeneratedInjector {
  void injectLoyaltyHistoryFragment(LoyaltyHistoryFragment loyaltyHistoryFragment);
}
