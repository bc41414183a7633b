/*
 * Entry point in the fragment component that the base fragment casts to in order to inject
 * LoyaltyDetailViewFragment.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details;

@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = LoyaltyDetailViewFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface LoyaltyDetailViewFragmentComponent {
    void injectLoyaltyDetailViewFragment(LoyaltyDetailViewFragment loyaltyDetailViewFragment);
}
