/*
 * Hilt entry point installed in the fragment component; the component's implementation of
 * injectBasketBuilderFragment fills the fragment's injected fields when Hilt injects it.
 */
package com.cysanex.fid.android.presentation.ui.myproducts;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BasketBuilderFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BasketBuilderFragment_GeneratedInjector {
  void injectBasketBuilderFragment(BasketBuilderFragment fragment);
}
