package com.cysanex.fid.android.product.presentation.mapper;

import com.cysanex.fid.android.shared_core.extension.DoubleKt;

/**
 * Extension pour convertir un prix (en centimes) en double (en euros).
 */
public final class PriceMapperKt {
  
  /**
   * Extension pour formater un prix (en centimes) en chaîne de caractères (en euros).
   */
  @org.jetbrains.annotations.NotNull()
  public static final java.lang.String format____J4w0(int $this$format) {
    // The value is in cents. 1999 becomes 19.99 before it is formatted.
    return DoubleKt.formatAsEuros(toDoubleInEuros____J4w0($this$format));
  }
  
  public static final double toDoubleInEuros____J4w0(int $this$toDouble) {
    // Casting before the division keeps the cents. Integer division would turn 1999 into 19.
    // Negative values keep their sign: -150 gives -1.5.
    return (double) $this$toDouble / 100;
  }
}
