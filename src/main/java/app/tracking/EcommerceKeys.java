/*
 * Collects string keys for ecommerce tracking payloads, mostly snake_case parameter names, plus a
 * currency code and a nested holder of promotion type values. Every member is a static constant,
 * so callers read them without an instance; INSTANCE and the private constructor keep exactly one
 * object. Constants are inlined into callers at compile time, so changing a value requires
 * dependent classes to be rebuilt before they see it.
 */
package app.tracking;

import androidx.compose.runtime.internal.StabilityInferred;
import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class EcommerceKeys {

    @NotNull
    public static final EcommerceKeys INSTANCE = new EcommerceKeys();

    @NotNull
    public static final String promotionName = "promotion_name";

    @NotNull
    public static final String quantity = "quantity";

    @NotNull
    public static final String shipping = "shipping";

    @NotNull
    public static final String transactionId = "transaction_id";

    @NotNull
    public static final String value = "value";

    @NotNull
    public static final String searchKeywords = "search_keywords";

    /**
     * A value rather than a key name: the ISO 4217 code for the euro.
     */
    @NotNull
    public static final String euroCurrency = "EUR";

    public static final int $stable = 0;

    @NotNull
    public static final String panierType = "panier_type";

    @NotNull
    public static final String envBasketBusiness = "env_basketBusiness";

    @NotNull
    public static final String envBasketSize = "env_basketSize";

    @NotNull
    public static final String coupon = "coupon";

    /**
     * Holds the same text as CheckoutKeys.checkoutStepName; they are separate constants, so
     * changing one does not change the other.
     */
    @NotNull
    public static final String checkoutStep = "checkout_step";

    @NotNull
    public static final String currency = "currency";

    @NotNull
    public static final String creativeName = "creative_name";

    @NotNull
    public static final String creativeSlot = "creative_slot";

    /**
     * The dimension keys differ only in their numeric suffix, so a wrong digit silently yields a
     * different key that still looks valid.
     */
    @NotNull
    public static final String dimension52 = "dimension52";

    @NotNull
    public static final String dimension53 = "dimension53";

    @NotNull
    public static final String dimension58 = "dimension58";

    @NotNull
    public static final String dimension71 = "dimension71";

    @NotNull
    public static final String dimension113 = "dimension113";

    @NotNull
    public static final String dimension114 = "dimension114";

    @NotNull
    public static final String dimension117 = "dimension117";

    @NotNull
    public static final String dimension127 = "dimension127";

    @NotNull
    public static final String index = "index";

    @NotNull
    public static final String itemListName = "item_list_name";

    @NotNull
    public static final String itemList = "item_list";

    @NotNull
    public static final String itemName = "item_name";

    @NotNull
    public static final String itemId = "item_id";

    @NotNull
    public static final String itemCategory = "item_category";

    @NotNull
    public static final String items = "items";

    @NotNull
    public static final String price = "price";

    @NotNull
    public static final String promotionId = "promotion_id";

    private EcommerceKeys() {
    }

    /**
     * Nested holder for promotion type values, built on the same singleton and private-constructor
     * pattern as its outer class.
     */
    @StabilityInferred(parameters = 1)
    public static final class PromotionTypeKeys {

        @NotNull
        public static final PromotionTypeKeys INSTANCE = new PromotionTypeKeys();

        @NotNull
        public static final String panachage = "panachage";

        @NotNull
        public static final String coupons = "coupons";

        @NotNull
        public static final String cross = "cross";

        public static final int $stable = 0;

        private PromotionTypeKeys() {
        }
    }
}
