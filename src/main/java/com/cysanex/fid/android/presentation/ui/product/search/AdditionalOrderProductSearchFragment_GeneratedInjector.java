/*
 * Declares the entry point, installed in the fragment component, that
 * Hilt_AdditionalOrderProductSearchFragment.inject casts its component to so it can fill
 * AdditionalOrderProductSearchFragment's fields.
 */
package com.cysanex.fid.android.presentation.ui.product.search;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;

@OriginatingElement(
    topLevelClass = AdditionalOrderProductSearchFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AdditionalOrderProductSearchFragment_GeneratedInjector {
  void injectAdditionalOrderProductSearchFragment(
      AdditionalOrderProductSearchFragment additionalOrderProductSearchFragment);
}
