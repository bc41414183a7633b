/*
 * Defines string constants for editorial event analytics: a category, screen class, event names,
 * an action, a label prefix and an item list name.
 */
package com.cysanex.fid.android.shared.constant;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class EditorialAnalytics {
   public static final int $stable = 0;
   @NotNull
   public static final EditorialAnalytics INSTANCE = new EditorialAnalytics();
   /**
    * EVENT_CATEGORY_VALUE and SCREEN_CLASS_VALUE share one string, as do
    * EVENT_ACTION_PRODUCT_BLOCK and EVENT_ITEM_LIST_NAME; since they are separate constants,
    * editing one leaves its twin unchanged.
    */
   @NotNull
   public static final String EVENT_CATEGORY_VALUE = "evenements";
   @NotNull
   public static final String SCREEN_CLASS_VALUE = "evenements";
   @NotNull
   public static final String EVENT_NAME_CTA = "evenements_cta";
   @NotNull
   public static final String EVENT_NAME_SEE_ALL = "evenements_voirtout";
   @NotNull
   public static final String EVENT_ACTION_PRODUCT_BLOCK = "edito-bloc-produit";
   /**
    * Ends in a hyphen, so appending abc yields voirtout-abc.
    */
   @NotNull
   public static final String EVENT_LABEL_SEE_ALL = "voirtout-";
   @NotNull
   public static final String EVENT_ITEM_LIST_NAME = "edito-bloc-produit";

   private EditorialAnalytics() {
   }
}
