/*
 * Maps product type to its analytics code through getValue; the codes combine "multi", "c", "mp"
 * and "liv", so MULTI_CRF_MARKETPLACE, for example, sends "multi-c-mp".
 */
package com.cysanex.fid.android.shared.analytics.data.analytics.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ProductTypeAnalytics {
   DRIVE_CLCV("c"),
   /**
    * MULTI_OFFERS sends "multi" while MULTI sends "multi-c", so the constant name does not predict
    * the code.
    */
   MULTI_OFFERS("multi"),
   DELIVERY_NAL("liv"),
   MULTI("multi-c"),
   MARKETPLACE("mp"),
   MULTI_MARKETPLACE("multi-mp"),
   MULTI_CRF_MARKETPLACE("multi-c-mp");

   private static final EnumEntries<ProductTypeAnalytics> $ENTRIES = EnumEntriesKt.enumEntries(values());
   @NotNull
   private final String value;

   private ProductTypeAnalytics(String value) {
      this.value = value;
   }

   @NotNull
   public static EnumEntries<ProductTypeAnalytics> getEntries() {
      return $ENTRIES;
   }

   @NotNull
   public final String getValue() {
      return this.value;
   }
}
