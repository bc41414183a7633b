/*
 * Entry point installed in the fragment component, with one method that fills a
 * ProductDetailsFragment's members. Hilt_ProductDetailsFragment.inject casts the component to this
 * type.
 */
package com.cysanex.fid.android.product.presentation.ui.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = ProductDetailsFragment.class
)
public interface ProductDetailsFragment_GeneratedInjector {
  void injectProductDetailsFragment(ProductDetailsFragment productDetailsFragment);
}
