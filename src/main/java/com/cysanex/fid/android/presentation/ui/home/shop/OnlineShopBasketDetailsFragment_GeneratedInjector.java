package com.cysanex.fid.android.presentation.ui.home.shop;

import codegen.OriginatingElement;

import internal.GeneratedEntryPoint;

import components.FragmentComponent;

import modules.InstallIn;

@OriginatingElement(topLevelClass = OnlineShopBasketDetailsFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OnlineShopBasketDetailsFragment_GeneratedInjector {
    /**
     * Called from Hilt_OnlineShopBasketDetailsFragment.inject(), at most once per fragment
     * instance.
     */
    void injectOnlineShopBasketDetailsFragment(OnlineShopBasketDetailsFragment onlineShopBasketDetailsFragment);
}
