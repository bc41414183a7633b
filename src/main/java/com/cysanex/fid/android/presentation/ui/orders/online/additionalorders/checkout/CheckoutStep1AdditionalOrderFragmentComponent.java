package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout;

@nj.a_2(
    topLevelClass = CheckoutStep1AdditionalOrderFragment.class
)
@pj.e_2
@Zi.e_2(bj.c_2.class)
public interface CheckoutStep1AdditionalOrderFragmentComponent {
  /**
   * Reached only through inject(), which runs it at most once per fragment instance.
   */
  void injectStep1Fragment(CheckoutStep1AdditionalOrderFragment step1Fragment);
}
