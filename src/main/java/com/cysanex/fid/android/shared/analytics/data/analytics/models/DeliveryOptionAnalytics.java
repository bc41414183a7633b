/*
 * Maps each delivery option to its analytics string, such as "point-relais" for RELAY; getValue
 * returns that string and getEntries lists the four options.
 */
package com.cysanex.fid.android.shared.analytics.data.analytics.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum DeliveryOptionAnalytics {
   ECO("economique"),
   STANDARD("standard"),
   RELAY("point-relais"),
   /**
    * NO_AL_EXPRESS reports "livraison-express"; analytics receives the value, not the constant
    * name.
    */
   NO_AL_EXPRESS("livraison-express");

   private static final EnumEntries<DeliveryOptionAnalytics> $ENTRIES = EnumEntriesKt.enumEntries(values());
   @NotNull
   private final String value;

   private DeliveryOptionAnalytics(String value) {
      this.value = value;
   }

   @NotNull
   public static EnumEntries<DeliveryOptionAnalytics> getEntries() {
      return $ENTRIES;
   }

   @NotNull
   public final String getValue() {
      return this.value;
   }
}
