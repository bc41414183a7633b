/*
 * Navigation destination with a fixed route string and no arguments; buildRoute returns that same
 * route every time. equals treats every CheckoutConfirmation as equal and hashCode returns a
 * constant, so the single instance behaves like a value.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

final class CheckoutConfirmation {
  @NotNull
  public static final CheckoutConfirmation INSTANCE = new CheckoutConfirmation();

  @NotNull
  private static final String baseRoute = "checkoutConfirmation";

  @NotNull
  public static final String route = "checkoutConfirmation";

  private CheckoutConfirmation() {
    super();
  }

  @NotNull
  public final String buildRoute() {
    return "checkoutConfirmation";
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if(this == other) return true;
    if(!(other instanceof CheckoutConfirmation)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return 48995542;
  }

  @Override
  @NotNull
  public String toString() {
    return "CheckoutConfirmation";
  }
}
