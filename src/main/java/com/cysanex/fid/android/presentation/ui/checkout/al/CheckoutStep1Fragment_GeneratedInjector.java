/*
 * Hilt fragment-component entry point; calling its method on the cast component fills in a
 * CheckoutStep1Fragment's injected fields.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = CheckoutStep1Fragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface CheckoutStep1Fragment_GeneratedInjector {
  /**
   * Injects the dependencies
   */
  void injectCheckoutStep1Fragment(CheckoutStep1Fragment fragment);
}
