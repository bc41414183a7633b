/*
 * Entry point installed in the fragment component, which therefore implements it;
 * Hilt_LoyaltyLoginFragment.inject casts its component to this type to fill the fragment's fields.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = LoyaltyLoginFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LoyaltyLoginFragment_GeneratedInjector {
   void injectLoyaltyLoginFragment(LoyaltyLoginFragment fragment);
}
