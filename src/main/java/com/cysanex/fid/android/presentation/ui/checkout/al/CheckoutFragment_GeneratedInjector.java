/*
 * Hilt fragment-component entry point: casting the component to this interface and calling its
 * method fills in a CheckoutFragment's injected fields.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = CheckoutFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface CheckoutFragment_GeneratedInjector {
  /**
   * Injects the dependencies
   */
  void injectCheckoutFragment(CheckoutFragment fragment);
}
