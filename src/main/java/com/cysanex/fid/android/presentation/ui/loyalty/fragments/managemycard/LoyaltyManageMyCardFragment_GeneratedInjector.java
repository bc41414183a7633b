/*
 * Entry point installed in the fragment component, which therefore implements it;
 * Hilt_LoyaltyManageMyCardFragment.inject casts its component to this type and calls it to fill
 * the fragment's fields.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.managemycard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = LoyaltyManageMyCardFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LoyaltyManageMyCardFragment_GeneratedInjector {
   void injectLoyaltyManageMyCardFragment(LoyaltyManageMyCardFragment fragment);
}
