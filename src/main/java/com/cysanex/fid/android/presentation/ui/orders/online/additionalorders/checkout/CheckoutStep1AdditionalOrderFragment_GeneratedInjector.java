/*
 * Declares the Hilt entry point in FragmentComponent for CheckoutStep1AdditionalOrderFragment;
 * Hilt_CheckoutStep1AdditionalOrderFragment.inject casts its component to this type and calls the
 * single method.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = CheckoutStep1AdditionalOrderFragment.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface CheckoutStep1AdditionalOrderFragment_GeneratedInjector {
  void injectCheckoutStep1AdditionalOrderFragment(
      CheckoutStep1AdditionalOrderFragment checkoutStep1AdditionalOrderFragment);
}
