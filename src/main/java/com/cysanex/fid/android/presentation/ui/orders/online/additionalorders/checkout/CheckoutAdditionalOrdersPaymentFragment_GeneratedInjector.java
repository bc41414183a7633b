package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout;

import j00.a_2;

import l00.e_2;

import xz.c_2;

/**
 * Hilt entry point for CheckoutAdditionalOrdersPaymentFragment. The Hilt base casts its generated
 * component to this interface.
 */
@a_2(
    topLevelClass = CheckoutAdditionalOrdersPaymentFragment.class
)
@e_2
@vz.e_2(c_2.class)
public interface CheckoutAdditionalOrdersPaymentFragment_GeneratedInjector {
  void injectCheckoutAdditionalOrdersPaymentFragment(
      CheckoutAdditionalOrdersPaymentFragment checkoutAdditionalOrdersPaymentFragment);
}
