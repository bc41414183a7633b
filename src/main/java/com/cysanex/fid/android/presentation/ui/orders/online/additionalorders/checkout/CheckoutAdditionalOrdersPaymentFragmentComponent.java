/*
 * Declares the Hilt entry point, installed in the fragment component, whose injectPaymentFragment
 * method the payment base fragment calls to have its injected fields filled.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = CheckoutAdditionalOrdersPaymentFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface CheckoutAdditionalOrdersPaymentFragmentComponent {
  void injectPaymentFragment(CheckoutAdditionalOrdersPaymentFragment paymentFragment);
}
