/*
 * Lists the three kinds of analytics event: screen view, interaction and e-commerce event.
 */
package com.cysanex.fid.android.shared.analytics.data.analytics.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AnalyticsEventCategory {
   SCREEN_VIEW,
   INTERACTION,
   ECOMMERCE_EVENT;

   /**
    * Built once at class load from values(), in declaration order, so getEntries hands back this
    * same instance on each call.
    */
   private static final EnumEntries<AnalyticsEventCategory> $ENTRIES = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries<AnalyticsEventCategory> getEntries() {
      return $ENTRIES;
   }
}
