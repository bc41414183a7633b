/*
 * Holds fixed strings used when reporting coupon screens and events to analytics. They cover
 * screen names, a screen class, the category and action of a call-to-action event, and the key
 * under which a product list size is sent. Each constant is declared twice, once on the interface
 * and once on its nested Companion, with equal values, so callers can read either one. Changing
 * one copy without the other would let the two drift apart.
 */
package com.cysanex.fid.android.shared.feature.coupons;

import org.jetbrains.annotations.NotNull;

public interface AnalyticsValues {

    /**
     * Points at the single Companion instance; the private constructor stops any other instance
     * from being made.
     */
    @NotNull
    public static final Companion Companion_2 = Companion.$$INSTANCE;

    @NotNull
    public static final String COUPON_SCREEN_NAME_VALUE = "coupons-online";

    @NotNull
    public static final String CTA_EVENT_ACTION_VALUE = "ne-plus-afficher";

    @NotNull
    public static final String CTA_EVENT_CATEGORY_VALUE = "coupons";

    /**
     * This is a key name, while the other constants are values.
     */
    @NotNull
    public static final String LIST_SIZE_KEY = "list_size_product";

    @NotNull
    public static final String SCREEN_CLASS_VALUE = "coupons";

    @NotNull
    public static final String SMART_COUPON_SCREEN_NAME_VALUE = "smart-ecoupons";

    public static final class Companion {

        @NotNull
        public static final String COUPON_SCREEN_NAME_VALUE = "coupons-online";

        @NotNull
        public static final String CTA_EVENT_ACTION_VALUE = "ne-plus-afficher";

        @NotNull
        public static final String CTA_EVENT_CATEGORY_VALUE = "coupons";

        @NotNull
        public static final String LIST_SIZE_KEY = "list_size_product";

        @NotNull
        public static final String SCREEN_CLASS_VALUE = "coupons";

        @NotNull
        public static final String SMART_COUPON_SCREEN_NAME_VALUE = "smart-ecoupons";
        static final /* synthetic */ Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }
}
