/*
 * Fragment-component entry point through which the base fragment injects LoyaltyMyCardFragment.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details;

@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = LoyaltyMyCardFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface LoyaltyMyCardFragmentComponent {
    void injectLoyaltyMyCardFragment(LoyaltyMyCardFragment loyaltyMyCardFragment);
}
