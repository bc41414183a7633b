/*
 * Lists editorial template kinds and maps each one from its JSON string through Gson's
 * @SerializedName. getEntries exposes the constants as a list built once.
 */
package com.cysanex.fid.android.cms.data.entities;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum MobileEditorialTemplateType {
   @SerializedName("b42_header_app")
   HEADER_APP,
   @SerializedName("b43_edito_app")
   EDITO_APP,
   @SerializedName("b44_product_list_app")
   PRODUCT_LIST_APP,
   @SerializedName("b47_hub_app")
   HUB_APP,
   @SerializedName("m1_image")
   IMAGE,
   @SerializedName("p8_editorial_page_app")
   EDITORIAL_PAGE_APP,
   /**
    * UNKNOWN has no serialized name, so Gson maps it only from the literal constant name
    * "UNKNOWN".
    */
   UNKNOWN;

   /**
    * Built once from values(), so getEntries() returns the same list on every call without copying
    * the array.
    */
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries<MobileEditorialTemplateType> getEntries() {
      return $ENTRIES;
   }
}
