/*
 * Static helpers that turn nullable or boolean values into strings, using "undefined" as the
 * placeholder for null.
 */
package com.cysanex.fid.android.analytics.data.analytics;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

public final class AnalyticsValuesKt {
   @NotNull
   public static final String getOrUndefined(@Nullable String value) {
      return value != null ? value : "undefined";
   }

   @NotNull
   public static final String pageLabel(@Nullable Integer pageNumber) {
      // For example, 3 gives "page-3" and null gives "undefined"; 0 and negative numbers get no
      // special handling, so 0 gives "page-0".
      return pageNumber == null ? "undefined" : "page-" + pageNumber;
   }

   @NotNull
   public static final String booleanToFlag(boolean flag) {
      return flag ? "1" : "0";
   }
}
