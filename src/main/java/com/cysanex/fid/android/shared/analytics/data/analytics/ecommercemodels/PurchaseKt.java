/*
 * Holds three private string constants naming the merchant id, feed language and feed country
 * parameter keys; being private, only this class can read them.
 */
package com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels;

import org.jetbrains.annotations.NotNull;

public final class PurchaseKt {
   @NotNull
   private static final String PARAM_KEY_MERCHANT_ID = "aw_merchant_id";
   @NotNull
   private static final String PARAM_KEY_FEED_LANGUAGE = "aw_feed_language";
   @NotNull
   private static final String PARAM_KEY_FEED_COUNTRY = "aw_feed_country";
}
