/*
 * Declares the entry point through which a fragment-scoped component fills the injected fields of
 * a LoyaltyDetailsFragment; the class base casts its component to this type.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = LoyaltyDetailsFragment.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface LoyaltyDetailsFragment_GeneratedInjector {
  void injectLoyaltyDetailsFragment(LoyaltyDetailsFragment loyaltyDetailsFragment);
}
