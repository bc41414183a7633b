/*
 * Entry point in the fragment component that the base fragment casts to and calls to inject
 * LoyaltyNotLoggedFragment.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details;

@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = LoyaltyNotLoggedFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface LoyaltyNotLoggedFragmentComponent {
    void injectLoyaltyNotLoggedFragment(LoyaltyNotLoggedFragment loyaltyNotLoggedFragment);
}
