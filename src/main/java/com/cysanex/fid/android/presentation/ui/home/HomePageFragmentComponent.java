package com.cysanex.fid.android.presentation.ui.home;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

import injection.InjectorEntryPoint;

import install.InstallIn;

/**
 * Entry point through which the fragment component injects {@link HomePageFragment}.
 */
@OriginatingElement(
    topLevelClass = HomePageFragment.class
)
@InstallIn(FragmentComponent.class)
@InjectorEntryPoint
public interface HomePageFragmentComponent {
    /**
     * Called from HomePageFragmentBase.inject, whose injected flag limits it to one call per
     * fragment instance.
     */
    void injectHomePageFragment(final HomePageFragment fragment);
}
