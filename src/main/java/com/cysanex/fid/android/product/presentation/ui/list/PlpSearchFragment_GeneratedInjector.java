/*
 * Declares a Hilt entry point installed in the fragment component; its single method lets that
 * component fill the injected members of a given PlpSearchFragment instance.
 */
package com.cysanex.fid.android.product.presentation.ui.list;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = PlpSearchFragment.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface PlpSearchFragment_GeneratedInjector {
  void injectPlpSearchFragment(PlpSearchFragment plpSearchFragment);
}
