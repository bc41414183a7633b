/*
 * Entry point installed in the fragment component: Hilt_ShopperAgentWrapperFragment.inject casts
 * the component to this type and calls its one method to fill the fragment's injected fields.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(topLevelClass = ShopperAgentWrapperFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ShopperAgentWrapperFragment_GeneratedInjector {
    void injectShopperAgentWrapperFragment(ShopperAgentWrapperFragment shopperAgentWrapperFragment);
}
