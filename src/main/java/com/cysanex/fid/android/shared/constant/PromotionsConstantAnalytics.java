/*
 * Holds fixed string constants for promotions analytics, grouped by name prefix: event actions,
 * event names, categories, screen classes and names, action types, keys and promotion type values.
 * Each field is a compile-time String constant, so the Java compiler copies its value into the
 * code that reads it, and a changed value only reaches callers once they are recompiled. The
 * private constructor leaves INSTANCE as the only object of the class.
 */
package com.cysanex.fid.android.shared.constant;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class PromotionsConstantAnalytics {
    public static final int $stable = 0;

    /**
     * All fields are static, so callers can read them without going through this instance.
     */
    @NotNull
    public static final PromotionsConstantAnalytics INSTANCE = new PromotionsConstantAnalytics();

    @NotNull
    public static final String EVENT_ACTION_COUPON = "coupon";

    @NotNull
    public static final String EVENT_ACTION_ACTIVATE_COUPON_CLICK = "activer-coupon-clic";

    @NotNull
    public static final String EVENT_ACTION_ACTIVATE_COUPON_SWIPE = "activer-coupon-swipe";

    @NotNull
    public static final String EVENT_ACTION_MASK_COUPON_CLICK = "masquer-coupon-clic";

    @NotNull
    public static final String EVENT_ACTION_MASK_COUPON_SWIPE = "masquer-coupon-swipe";

    @NotNull
    public static final String EVENT_ACTION_COUPON_ONLINE = "acheter-coupon";

    @NotNull
    public static final String EVENT_ACTION_SHOW_HIDDEN_COUPONS = "voir-coupons-de-cote";

    @NotNull
    public static final String EVENT_ACTION_ALL_COUPONS = "voir-tous-coupons";

    @NotNull
    public static final String EVENT_ACTION_VIEW_COUPONS = "vue-coupons";

    @NotNull
    public static final String EVENT_ACTION_CATALOGS = "catalogues";

    @NotNull
    public static final String EVENT_ACTION_VALUE = "typepromo";

    @NotNull
    public static final String EVENT_ACTION_ERROR_COUPONS = "erreur-activation";

    @NotNull
    public static final String EVENT_ACTION_SELECT_SERVICE = "choisir-mon-service";

    /**
     * Each EVENT_NAME_ value from here to EVENT_NAME_COUPON_SHOW_HIDDEN_COUPONS, and
     * EVENT_NAME_SELECT_SERVICE too, is the prefix promotions_accueilpromos_ followed by a suffix
     * with no separators.
     */
    @NotNull
    public static final String EVENT_NAME_CATALOGS = "promotions_accueilpromos_catalogues";

    @NotNull
    public static final String EVENT_NAME_COUPONS_VIEW = "promotions_accueilpromos_vuecoupons";

    @NotNull
    public static final String EVENT_NAME_SCREEN_TYPE = "promotions_accueilpromos_typepromo";

    @NotNull
    public static final String EVENT_NAME_ALL_COUPONS = "promotions_accueilpromos_touscoupons";

    @NotNull
    public static final String EVENT_NAME__COUPON_ONLINE = "promotions_accueilpromos_achat";

    @NotNull
    public static final String EVENT_NAME_COUPON_ACTIVATION = "promotions_accueilpromos_activation";

    @NotNull
    public static final String EVENT_NAME_COUPON_MASK = "promotions_accueilpromos_masquage";

    @NotNull
    public static final String EVENT_NAME_COUPON_CLICK = "promotions_accueilpromos_coupon";

    @NotNull
    public static final String EVENT_NAME_ERROR_COUPONS = "promotions_accueilpromos_erreurcoupon";

    @NotNull
    public static final String EVENT_NAME_COUPON_SHOW_HIDDEN_COUPONS = "promotions_accueilpromos_couponsdecote";

    /**
     * The four EVENT_CATEGORY fields and the four SCREEN_CLASS fields below all hold promotions;
     * they are separate constants, so editing one leaves the others unchanged.
     */
    @NotNull
    public static final String EVENT_CATEGORY = "promotions";

    @NotNull
    public static final String EVENT_CATEGORY_VALUE = "promotions";

    @NotNull
    public static final String EVENT_CATEGORY_CATALOGS = "promotions";

    @NotNull
    public static final String EVENT_CATEGORY_SELECT_SERVICE = "promotions";

    @NotNull
    public static final String SCREEN_CLASS_ERROR = "promotions";

    @NotNull
    public static final String SCREEN_CLASS_VALUE = "promotions";

    @NotNull
    public static final String SCREEN_CLASS_SELECT_SERVICE = "promotions";

    @NotNull
    public static final String SCREEN_CLASS_CATALOGS = "promotions";

    @NotNull
    public static final String SCREEN_NAME_VALUE = "accueil-promos";

    @NotNull
    public static final String ACTION_TYPE_SWIPE = "swipe";

    @NotNull
    public static final String ACTION_TYPE_CLICK = "clic";

    /**
     * PAGE_BLOCKS_KEY and ERROR_TYPE_KEY are snake_case, unlike the hyphenated action values. The
     * three PAGE_BLOCKS_*_ERROR values repeat the TYPE_PROMO_*_VALUE strings further down, one for
     * one.
     */
    @NotNull
    public static final String PAGE_BLOCKS_KEY = "page_blocks";

    @NotNull
    public static final String PAGE_BLOCKS_FULL_ERROR = "promo_full_perso";

    @NotNull
    public static final String PAGE_BLOCKS_MIX_ERROR = "promo_mix";

    @NotNull
    public static final String PAGE_BLOCKS_NOT_PERSONALIZED_ERROR = "promo_non_perso";

    @NotNull
    public static final String ERROR_TYPE_KEY = "error_type";

    @NotNull
    public static final String ERROR_TYPE = "";

    /**
     * SCREEN_NAME_CATALOGS, SCREEN_NAME_SELECT_SERVICE and SCREEN_NAME_VALUE share accueil-promos;
     * only SCREEN_NAME_ERROR adds the -erreur suffix.
     */
    @NotNull
    public static final String SCREEN_NAME_CATALOGS = "accueil-promos";

    @NotNull
    public static final String SCREEN_NAME_ERROR = "accueil-promos-erreur";

    @NotNull
    public static final String SCREEN_NAME_SELECT_SERVICE = "accueil-promos";

    @NotNull
    public static final String TYPE_PROMO_FULL_PERSONALIZED_VALUE = "promo_full_perso";

    @NotNull
    public static final String TYPE_PROMO_MIX_VALUE = "promo_mix";

    @NotNull
    public static final String TYPE_PROMO_NON_PERSONALIZED_VALUE = "promo_non_perso";

    @NotNull
    public static final String EVENT_NAME_SELECT_SERVICE = "promotions_accueilpromos_choisirservice";

    /**
     * EVENT_NAME_SCREEN and EVENT_NAME_ERROR both hold screen_view, without the promotions prefix,
     * so code comparing event names by value cannot tell them apart.
     */
    @NotNull
    public static final String EVENT_NAME_SCREEN = "screen_view";

    @NotNull
    public static final String EVENT_NAME_ERROR = "screen_view";

    /**
     * Private, so no object beyond INSTANCE can be created.
     */
    private PromotionsConstantAnalytics() {
    }
}
