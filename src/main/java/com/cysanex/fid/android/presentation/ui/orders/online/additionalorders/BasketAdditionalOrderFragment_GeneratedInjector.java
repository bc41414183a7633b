/*
 * Hilt entry point in the fragment component whose one method lets Hilt inject
 * BasketAdditionalOrderFragment, an @AndroidEntryPoint fragment, when it attaches to its activity.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = BasketAdditionalOrderFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BasketAdditionalOrderFragment_GeneratedInjector {
    void injectBasketAdditionalOrderFragment(BasketAdditionalOrderFragment basketAdditionalOrderFragment);
}
