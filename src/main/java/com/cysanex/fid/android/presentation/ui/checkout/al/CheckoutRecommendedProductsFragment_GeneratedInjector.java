/*
 * Entry point installed in Hilt's fragment component; calling its method on the cast component
 * fills in a CheckoutRecommendedProductsFragment's injected fields.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = CheckoutRecommendedProductsFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface CheckoutRecommendedProductsFragment_GeneratedInjector {
  /**
   * Injects the dependencies
   */
  void injectCheckoutRecommendedProductsFragment(CheckoutRecommendedProductsFragment fragment);
}
