/*
 * Declares the Hilt entry point, installed in FragmentComponent, whose one method injects
 * CheckoutAdditionalOrdersPaymentFragment; Hilt_CheckoutAdditionalOrdersPaymentFragment.inject
 * casts its component to this interface and calls it.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = CheckoutAdditionalOrdersPaymentFragment.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface CheckoutAdditionalOrdersPaymentFragment_GeneratedInjector {
  void injectCheckoutAdditionalOrdersPaymentFragment(
      CheckoutAdditionalOrdersPaymentFragment checkoutAdditionalOrdersPaymentFragment);
}
