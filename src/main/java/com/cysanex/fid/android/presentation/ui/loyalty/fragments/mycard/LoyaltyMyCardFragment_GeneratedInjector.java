/*
 * Entry point installed in the fragment component; Hilt_LoyaltyMyCardFragment casts its component
 * to this type and calls it to inject the fragment.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.mycard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = LoyaltyMyCardFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LoyaltyMyCardFragment_GeneratedInjector {
    void injectLoyaltyMyCardFragment(LoyaltyMyCardFragment fragment);
}
