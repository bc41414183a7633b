/*
 * Holds two integer type codes: 1 for primary, 2 for secondary.
 */
package com.cysanex.fid.android.product.presentation.analytics;

public final class ProductAnalyticsConstants {
  public static final int TYPE_PRIMARY = 1;
  public static final int TYPE_SECONDARY = 2;
}
