package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout;

@nj.a_2(
    topLevelClass = CheckoutAdditionalOrdersPaymentFragment.class
)
@pj.e_2
@Zi.e_2(bj.c_2.class)
public interface CheckoutAdditionalOrdersPaymentFragmentComponent {
  /**
   * Called only from the Hilt base fragment's inject(), whose flag limits it to once per instance.
   */
  void injectPaymentFragment(CheckoutAdditionalOrdersPaymentFragment paymentFragment);
}
