/*
 * Hilt entry point installed in the FragmentComponent. The fragment base class casts its component
 * to this interface and calls its single method to fill an OnlineShopBasketDetailsFragment's
 * fields.
 */
package com.cysanex.fid.android.presentation.ui.home.shop;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;

@OriginatingElement(topLevelClass = OnlineShopBasketDetailsFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OnlineShopBasketDetailsFragment_GeneratedInjector {
    void injectOnlineShopBasketDetailsFragment(OnlineShopBasketDetailsFragment onlineShopBasketDetailsFragment);
}
