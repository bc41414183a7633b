/*
 * Declares the entry point the fragment component exposes for filling a PaymentMethodFragment.
 * Hilt_PaymentMethodFragment.inject casts its component to this interface and calls the one method
 * once per fragment.
 */
package com.cysanex.fid.android.checkout.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaymentMethodFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PaymentMethodFragment_GeneratedInjector {
  void injectPaymentMethodFragment(PaymentMethodFragment paymentMethodFragment);
}
