/*
 * Declares the entry point, installed in the fragment component, that
 * Hilt_ProductSearchFragment.inject uses to fill ProductSearchFragment's fields.
 */
package com.cysanex.fid.android.presentation.ui.product.search;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;

@OriginatingElement(
    topLevelClass = ProductSearchFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProductSearchFragment_GeneratedInjector {
  void injectProductSearchFragment(ProductSearchFragment productSearchFragment);
}
