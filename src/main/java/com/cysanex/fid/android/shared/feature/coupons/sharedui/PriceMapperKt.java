/*
 * Turns an integer amount in cents into euros as a double, then formats it with
 * DoubleKt.formatAsEuros.
 */
package com.cysanex.fid.android.shared.feature.coupons.sharedui;

import com.cysanex.fid.android.shared_core.extension.DoubleKt;

import org.jetbrains.annotations.NotNull;

public final class PriceMapperKt {
   @NotNull
   public static final String format____J4w0(int priceInCents) {
      return DoubleKt.formatAsEuros(Double.valueOf(toDoubleInEuros____J4w0(priceInCents)));
   }

   public static final double toDoubleInEuros____J4w0(int priceInCents) {
      // Both operands are cast to double, so 1999 gives 19.99 rather than the truncated 19 that
      // integer division would give.
      return (double)priceInCents / (double)100;
   }
}
