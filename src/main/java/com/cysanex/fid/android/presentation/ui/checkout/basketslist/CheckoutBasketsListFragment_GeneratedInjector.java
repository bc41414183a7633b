/*
 * Hilt entry point installed in the fragment component. The fragment base class casts its
 * generated component to this interface and calls the single method to fill the fragment's
 * injected fields.
 */
package com.cysanex.fid.android.presentation.ui.checkout.basketslist;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;

@OriginatingElement(
  topLevelClass = CheckoutBasketsListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CheckoutBasketsListFragment_GeneratedInjector {
  /**
   * Called from the base class's inject(), whose flag makes this run at most once per fragment
   * instance.
   */
  void injectCheckoutBasketsListFragment(
      CheckoutBasketsListFragment checkoutBasketsListFragment);
}
