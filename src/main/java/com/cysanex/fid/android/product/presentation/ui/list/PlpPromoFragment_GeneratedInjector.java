/*
 * Declares a Hilt entry point installed in the fragment component, whose single method lets that
 * component fill the injected members of a PlpPromoFragment instance.
 */
package com.cysanex.fid.android.product.presentation.ui.list;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = PlpPromoFragment.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface PlpPromoFragment_GeneratedInjector {
  void injectPlpPromoFragment(PlpPromoFragment plpPromoFragment);
}
