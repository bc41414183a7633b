/*
 * Declares the entry point, installed in the fragment component, whose single method injects
 * fields into an InitLoyaltyCardFragment.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.init;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = com.cysanex.fid.android.presentation.ui.loyalty.fragments.init.InitLoyaltyCardFragment.class)
@dagger.hilt.InstallIn({dagger.hilt.android.components.FragmentComponent.class})
@dagger.hilt.internal.GeneratedEntryPoint
public interface InitLoyaltyCardFragment_GeneratedInjector {
    void injectInitLoyaltyCardFragment(com.cysanex.fid.android.presentation.ui.loyalty.fragments.init.InitLoyaltyCardFragment initLoyaltyCardFragment);
}
