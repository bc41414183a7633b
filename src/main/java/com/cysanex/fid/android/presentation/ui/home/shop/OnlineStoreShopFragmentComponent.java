/*
 * Installed in the fragment-level component and tied to OnlineStoreShopFragment, so that component
 * implements the method below.
 */
package com.cysanex.fid.android.presentation.ui.home.shop;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

import injection.InjectorEntryPoint;

import install.InstallIn;

/**
 * Entry point through which the fragment component injects {@link OnlineStoreShopFragment}.
 */
@OriginatingElement(
    topLevelClass = OnlineStoreShopFragment.class
)
@InstallIn(FragmentComponent.class)
@InjectorEntryPoint
public interface OnlineStoreShopFragmentComponent {
    /**
     * OnlineStoreShopBaseFragment.inject calls this at most once per instance, passing itself cast
     * to OnlineStoreShopFragment.
     */
    void injectOnlineStoreShopFragment(final OnlineStoreShopFragment fragment);
}
