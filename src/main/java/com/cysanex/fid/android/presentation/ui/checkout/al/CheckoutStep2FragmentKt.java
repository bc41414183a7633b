/*
 * Holds four private string constants, named for bag choice, 4x payment, CGV and checkout step 2.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al;

import org.jetbrains.annotations.NotNull;

public final class CheckoutStep2FragmentKt {
  @NotNull
  private static final String BAGS_CHOICE = "bags_choice";

  @NotNull
  private static final String PAYMENT_4X = "payment4x";

  @NotNull
  private static final String CGV = "cgv";

  @NotNull
  private static final String CHECKOUT_STEP_2 = "checkoutStep2";
}
