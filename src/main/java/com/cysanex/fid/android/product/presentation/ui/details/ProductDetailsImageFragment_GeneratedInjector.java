/*
 * Entry point on the fragment component for ProductDetailsImageFragment.
 * Hilt_ProductDetailsImageFragment.inject casts its component here and calls the single method
 * once.
 */
package com.cysanex.fid.android.product.presentation.ui.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = ProductDetailsImageFragment.class
)
public interface ProductDetailsImageFragment_GeneratedInjector {
  void injectProductDetailsImageFragment(ProductDetailsImageFragment productDetailsImageFragment);
}
