/*
 * Holds event name strings as compile-time constants, so the compiler inlines them into every
 * caller.
 */
package com.cysanex.fid.android.analytics.data.analytics;

import org.jetbrains.annotations.NotNull;

public final class AnalyticsEvents {
  @NotNull
  public static final String SELECT_CONTENT_EVENT = "select_content";

  @NotNull
  public static final String ECOMMERCE_PURCHASE_EVENT = "ecommerce_purchase";
}
