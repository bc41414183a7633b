/*
 * Holds two private string constants tied to loyalty details analytics.
 */
package com.cysanex.fid.android.loyalty.presentation.analytics;

import org.jetbrains.annotations.NotNull;

public final class LoyaltyDetailsAnalyticsKt {
   @NotNull
   private static final String KEY_NUTRI_SCORE = "NUTRI-SCORE A";
   /**
    * The value ends with a space, which is part of the constant.
    */
   @NotNull
   private static final String KEY_PRIME = "PRIME ";
}
