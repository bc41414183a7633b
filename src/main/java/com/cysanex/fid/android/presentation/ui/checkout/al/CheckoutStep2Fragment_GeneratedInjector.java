/*
 * Entry point installed in Hilt's fragment component; calling its method on the cast component
 * fills in a CheckoutStep2Fragment's injected fields.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = CheckoutStep2Fragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface CheckoutStep2Fragment_GeneratedInjector {
  /**
   * Injects the dependencies
   */
  void injectCheckoutStep2Fragment(CheckoutStep2Fragment fragment);
}
