package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout;

import j00.a_2;

import l00.e_2;

import xz.c_2;

/**
 * Hilt entry point for CheckoutStep1AdditionalOrderFragment. The Hilt base casts its generated
 * component to this interface.
 */
@a_2(
    topLevelClass = CheckoutStep1AdditionalOrderFragment.class
)
@e_2
@vz.e_2(c_2.class)
public interface CheckoutStep1AdditionalOrderFragment_GeneratedInjector {
  void injectCheckoutStep1AdditionalOrderFragment(
      CheckoutStep1AdditionalOrderFragment checkoutStep1AdditionalOrderFragment);
}
