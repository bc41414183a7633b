/*
 * Converts integer cents to euros and formats them with formatEuroOrDash.
 */
package com.cysanex.fid.android.coupons.sharedui;

import com.cysanex.fid.android.shared.extension.DoubleFormatKt;

import org.jetbrains.annotations.NotNull;

public final class CouponAmountFormatter {
  @NotNull
  public static final String formatCents(int $this$formatCents) {
    return DoubleFormatKt.formatEuroOrDash(centsToEuros($this$formatCents));
  }

  public static final double centsToEuros(int $this$centsToEuros) {
    // Casting to double avoids integer division: 1250 gives 12.5, not 12.
    return $this$centsToEuros / (double)100;
  }
}
