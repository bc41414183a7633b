/*
 * Navigation destination for the gift card e-pay screen, taking one boolean path argument.
 * routeWithParams is the registered template, paramIsPostOrderSubstitution names its argument, and
 * buildRoute produces a concrete route. equals and hashCode make every instance equal.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

final class GiftCardEpay {
  @NotNull
  public static final GiftCardEpay INSTANCE = new GiftCardEpay();

  @NotNull
  private static final String route = "giftCardEpay";

  /**
   * The placeholder name has to match paramIsPostOrderSubstitution, so the argument can be read
   * back under that key.
   */
  @NotNull
  public static final String routeWithParams = "giftCardEpay/{isPostOrderSubstitution}";

  @NotNull
  public static final String paramIsPostOrderSubstitution = "isPostOrderSubstitution";

  private GiftCardEpay() {
    super();
  }

  @NotNull
  public final String buildRoute(boolean isPostOrderSubstitution) {
    // The boolean is appended as its text, so true gives "giftCardEpay/true" and false gives
    // "giftCardEpay/false".
    return "giftCardEpay/" + isPostOrderSubstitution;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if(this == other) return true;
    if(!(other instanceof GiftCardEpay)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return 360559070;
  }

  @Override
  @NotNull
  public String toString() {
    return "GiftCardEpay";
  }
}
