/*
 * Collects string constants for ecommerce analytics parameters: keys for promotion, item list,
 * checkout, transaction and product fields, a currency value, screen category names, and a nested
 * ItemListValue holder of list names. Every member is a static compile-time constant, so callers
 * read them without an instance and embed the literal values. A changed string therefore only
 * takes effect in code recompiled against it.
 */
package com.cysanex.fid.android.shared.constant;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class EcommerceEventsAnalytics {
   public static final int $stable = 0;
   @NotNull
   public static final EcommerceEventsAnalytics INSTANCE = new EcommerceEventsAnalytics();
   /**
    * The keys down to PARAM_KEY_EFFINITY mix case styles, such as snake_case, camelCase segments
    * and forms like catalogue_IsPersonalized. Each must be kept exactly as written, since any
    * change alters the key wherever it is used.
    */
   @NotNull
   public static final String PARAM_KEY_CREATIVE_NAME = "creative_name";
   @NotNull
   public static final String PARAM_KEY_CREATIVE_SLOT = "creative_slot";
   @NotNull
   public static final String PARAM_KEY_ITEM_LIST_NAME = "item_list_name";
   @NotNull
   public static final String PARAM_KEY_ITEMS = "items";
   @NotNull
   public static final String PARAM_KEY_ITEM_ID = "item_id";
   @NotNull
   public static final String PARAM_KEY_CHECKOUT_STEP = "checkout_step";
   @NotNull
   public static final String PARAM_KEY_CURRENCY = "currency";
   @NotNull
   public static final String PARAM_KEY_TRANSACTION_ID = "transaction_id";
   @NotNull
   public static final String PARAM_KEY_SHIPPING = "shipping";
   @NotNull
   public static final String PARAM_KEY_VALUE = "value";
   @NotNull
   public static final String PARAM_KEY_COUPON = "coupon";
   @NotNull
   public static final String PARAM_KEY_ITEM_CATEGORY = "item_category";
   @NotNull
   public static final String PARAM_KEY_CATALOG_IS_PERSONALIZED = "catalogue_IsPersonalized";
   @NotNull
   public static final String PARAM_KEY_SEARCH_KEYWORDS = "search_keywords";
   @NotNull
   public static final String PARAM_KEY_DISCOUNT = "discount";
   @NotNull
   public static final String PARAM_KEY_PRICE = "price";
   @NotNull
   public static final String PARAM_KEY_SEARCH_RAW_KEYWORDS = "search_rawKeywords";
   @NotNull
   public static final String PARAM_KEY_QUANTITY = "quantity";
   @NotNull
   public static final String PARAM_KEY_INDEX = "index";
   @NotNull
   public static final String PARAM_KEY_PROMOTION_ID = "promotion_id";
   @NotNull
   public static final String PARAM_KEY_PROMOTION_NAME = "promotion_name";
   @NotNull
   public static final String PARAM_KEY_ITEM_NAME = "item_name";
   /**
    * The value is item_list, which differs from PARAM_KEY_ITEMS (items) and
    * PARAM_KEY_ITEM_LIST_NAME (item_list_name), so choosing the wrong one of these three yields a
    * different key.
    */
   @NotNull
   public static final String PARAM_KEY_GA3_ITEM_LIST = "item_list";
   /**
    * Dimension keys hold only the number in their value; for example,
    * PARAM_KEY_DIMENSION_117_PRODUCT_TYPE is dimension117, and the descriptive part of each
    * constant name never appears in the string.
    */
   @NotNull
   public static final String PARAM_KEY_DIMENSION_117_PRODUCT_TYPE = "dimension117";
   @NotNull
   public static final String PARAM_KEY_DIMENSION_71_IS_AVAILABLE = "dimension71";
   @NotNull
   public static final String PARAM_KEY_DIMENSION_127_STRATEGY = "dimension127";
   @NotNull
   public static final String PARAM_KEY_BASKET_SIZE = "env_basketSize";
   @NotNull
   public static final String PARAM_KEY_DIMENSION_52_IS_FOOD = "dimension52";
   @NotNull
   public static final String PARAM_KEY_DIMENSION_113_PRODUCT_SOURCE = "dimension113";
   @NotNull
   public static final String PARAM_KEY_BASKET_TYPE = "panier_type";
   @NotNull
   public static final String PARAM_KEY_BASKET_BUSINESS = "env_basketBusiness";
   @NotNull
   public static final String PARAM_KEY_DIMENSION_53_COUPON_ID = "dimension53";
   @NotNull
   public static final String PARAM_KEY_DIMENSION_58_PROMO_TYPE = "dimension58";
   @NotNull
   public static final String PARAM_KEY_EFFINITY = "eff_cpt";
   /**
    * ISO 4217 code for the euro.
    */
   @NotNull
   public static final String PARAM_VALUE_CURRENCY_EUR = "EUR";
   /**
    * Despite the VALUE prefix, these hold field names of the form screen_catN ID and Name for
    * levels 1 to 4, so level 3 gives screen_cat3ID and screen_cat3Name.
    */
   @NotNull
   public static final String PARAM_VALUE_SCREEN_CAT_1_ID = "screen_cat1ID";
   @NotNull
   public static final String PARAM_VALUE_SCREEN_CAT_2_ID = "screen_cat2ID";
   @NotNull
   public static final String PARAM_VALUE_SCREEN_CAT_3_ID = "screen_cat3ID";
   @NotNull
   public static final String PARAM_VALUE_SCREEN_CAT_4_ID = "screen_cat4ID";
   @NotNull
   public static final String PARAM_VALUE_SCREEN_CAT_1_NAME = "screen_cat1Name";
   @NotNull
   public static final String PARAM_VALUE_SCREEN_CAT_2_NAME = "screen_cat2Name";
   @NotNull
   public static final String PARAM_VALUE_SCREEN_CAT_3_NAME = "screen_cat3Name";
   @NotNull
   public static final String PARAM_VALUE_SCREEN_CAT_4_NAME = "screen_cat4Name";

   private EcommerceEventsAnalytics() {
   }

   /**
    * Nested holder of item list name values, with its own INSTANCE independent of the outer class.
    */
   @StabilityInferred(parameters = 1)
   public static final class ItemListValue {
      public static final int $stable = 0;
      @NotNull
      public static final EcommerceEventsAnalytics.ItemListValue INSTANCE = new EcommerceEventsAnalytics.ItemListValue();
      @NotNull
      public static final String COUPONS = "coupons";
      @NotNull
      public static final String MIXING = "panachage";
      @NotNull
      public static final String RECOMMENDATIONS = "cross";

      private ItemListValue() {
      }
   }
}
