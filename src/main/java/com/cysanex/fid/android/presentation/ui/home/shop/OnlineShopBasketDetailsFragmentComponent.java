/*
 * Annotated so that the generator installs this interface in the fragment-level component and
 * links it back to OnlineShopBasketDetailsFragment.
 */
package com.cysanex.fid.android.presentation.ui.home.shop;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

import injection.InjectorEntryPoint;

import install.InstallIn;

/**
 * Entry point through which the fragment component injects {@link OnlineShopBasketDetailsFragment}.
 */
@OriginatingElement(
    topLevelClass = OnlineShopBasketDetailsFragment.class
)
@InstallIn(FragmentComponent.class)
@InjectorEntryPoint
public interface OnlineShopBasketDetailsFragmentComponent {
    /**
     * Called from OnlineShopBasketBaseFragment.inject with that fragment cast to the details type.
     */
    void injectOnlineShopBasketDetailsFragment(final OnlineShopBasketDetailsFragment fragment);
}
