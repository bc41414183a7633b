package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout;

@nj.a_2(
    topLevelClass = CheckoutStep2AdditionalOrderCgvDialogFragment.class
)
@pj.e_2
@Zi.e_2(bj.c_2.class)
public interface CheckoutStep2AdditionalOrderCgvDialogFragmentComponent {
  /**
   * Runs at most once per dialog instance, through the guarded inject() of the Hilt base class.
   */
  void injectDialogFragment(CheckoutStep2AdditionalOrderCgvDialogFragment dialogFragment);
}
