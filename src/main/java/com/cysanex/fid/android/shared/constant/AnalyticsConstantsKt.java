/*
 * Gathers string and int constants for analytics: basket type labels, parameter keys, screen names
 * and classes, event categories and names, and consent values. Every field is a static final
 * constant set from a literal, so the Java compiler copies its value into each class that uses it.
 * After a value changes, every user must be recompiled or it keeps the old value.
 */
package com.cysanex.fid.android.shared.constant;

import org.jetbrains.annotations.NotNull;

public final class AnalyticsConstantsKt {

    /**
     * The eight ANALYTICS_STANDARD_BASKET_ values are all distinct, so a label maps back to
     * exactly one basket constant.
     */
    @NotNull
    public static final String ANALYTICS_STANDARD_BASKET_SIMPLE = "simple";

    @NotNull
    public static final String ANALYTICS_STANDARD_BASKET_DRIVE = "drive";

    @NotNull
    public static final String ANALYTICS_STANDARD_BASKET_FOOD_DELIVERY = "livraison";

    @NotNull
    public static final String ANALYTICS_STANDARD_BASKET_NON_FOOD_DELIVERY = "nonfood-delivery";

    @NotNull
    public static final String ANALYTICS_STANDARD_BASKET_DRIVE_EXPRESS_PICKUP = "retrait-express";

    @NotNull
    public static final String ANALYTICS_STANDARD_BASKET_LEX = "lex";

    @NotNull
    public static final String ANALYTICS_STANDARD_BASKET_MULTI = "multi";

    @NotNull
    public static final String ANALYTICS_STANDARD_BASKET_MARKET_PLACE = "market";

    /**
     * From here the values are parameter keys. The exact spelling, including mixed case such as
     * cat1Name, is the key text itself, so any edit produces a different key.
     */
    @NotNull
    public static final String ANALYTICS_KEY_PRODUCT_BUSINESS = "product_business";

    @NotNull
    public static final String ANALYTICS_KEY_LIST_NAME_PRODUCT = "list_name_product";

    /**
     * The four category levels are numbered 1 to 4 in both the constant names and the key text.
     */
    @NotNull
    public static final String ANALYTICS_KEY_SCREEN_CAT_1_NAME = "screen_cat1Name";

    @NotNull
    public static final String ANALYTICS_KEY_SCREEN_CAT_2_NAME = "screen_cat2Name";

    @NotNull
    public static final String ANALYTICS_KEY_SCREEN_CAT_3_NAME = "screen_cat3Name";

    @NotNull
    public static final String ANALYTICS_KEY_SCREEN_CAT_4_NAME = "screen_cat4Name";

    @NotNull
    public static final String ANALYTICS_KEY_LIST_SIZE_PRODUCT = "list_size_product";

    /**
     * Unlike the keys around it, this value and the next hold a screen name and a screen class,
     * not a parameter key.
     */
    @NotNull
    public static final String ANALYTICS_KEY_PRODUCT_DETAIL_SCREEN_NAME = "fiche-produit";

    @NotNull
    public static final String ANALYTICS_KEY_PRODUCT_DETAIL_SCREEN_CLASS = "product-details";

    /**
     * These two count keys differ only by the Dispo and Indispo suffix, so a one-letter typo swaps
     * one for the other.
     */
    @NotNull
    public static final String ANALYTICS_KEY_LIST_SIZE_PRODUCT_DISPO = "list_size_productDispo";

    @NotNull
    public static final String ANALYTICS_KEY_LIST_SIZE_PRODUCT_INDISPO = "list_size_productIndispo";

    @NotNull
    public static final String ANALYTICS_KEY_SEARCH_RESULTS_NUMBER = "search_resultsNumber";

    @NotNull
    public static final String ANALYTICS_KEY_SEARCH_TYPE = "search_type";

    @NotNull
    public static final String ANALYTICS_KEY_SEARCH_KEYWORDS = "search_keywords";

    /**
     * All user keys share the user_ prefix, in the same way the search keys use search_ and the
     * screen keys use screen_.
     */
    @NotNull
    public static final String ANALYTICS_KEY_USER_LOGIN = "user_login";

    @NotNull
    public static final String ANALYTICS_KEY_USER_FID = "user_fid";

    @NotNull
    public static final String ANALYTICS_KEY_USER_PASS = "user_pass";

    @NotNull
    public static final String ANALYTICS_KEY_USER_TRANSACTION_TOTAL = "user_transactionTotal";

    @NotNull
    public static final String ANALYTICS_KEY_USER_NEW_CUSTOMER = "user_newCustomer";

    @NotNull
    public static final String ANALYTICS_KEY_USER_LAST_ORDER_DATE = "user_lastOrderDate";

    /**
     * Formed from the product detail screen name followed by an -indispo suffix.
     */
    @NotNull
    public static final String ANALYTICS_KEY_PRODUCT_DETAIL_UNAVAILABLE_SCREEN_NAME = "fiche-produit-indispo";

    @NotNull
    public static final String DRIVE_CLCV = "c";

    @NotNull
    public static final String ANALYTICS_VALUE_CHECKOUT = "checkout";

    /**
     * These are the only int constants in this class, and their values are 1 and 2.
     */
    public static final int PRODUCT_BUSINESS_AL = 1;

    public static final int PRODUCT_BUSINESS_HOME_DELIVERY_NAL = 2;

    /**
     * Same text as ANALYTICS_STANDARD_BASKET_LEX, just as the drive screen name below equals
     * ANALYTICS_STANDARD_BASKET_DRIVE, so these values alone cannot tell the two groups apart.
     */
    @NotNull
    public static final String SCREEN_NAME_ORDER_DETAILS_H1H3 ="lex";

    @NotNull
    public static final String SCREEN_NAME_ORDER_DETAILS_LAD ="lad";

    @NotNull
    public static final String SCREEN_NAME_ORDER_DETAILS_CLCV ="clcv";

    @NotNull
    public static final String SCREEN_NAME_ORDER_DETAILS_DRIVE ="drive";

    @NotNull
    public static final String SCREEN_NAME_ORDER_DETAILS_MARKETPLACE ="marketplace";

    @NotNull
    public static final String SCREEN_NAME_STICKERS ="vignettes";

    @NotNull
    public static final String SCREEN_NAME_RECEIPTS ="recu-ticket-de-caisse";

    @NotNull
    public static final String EVENT_CATEGORY_VIGNETTE = "mes-vignettes";

    @NotNull
    public static final String EVENT_CATEGORY_CHANNEL_SWITCH = "channel-switch";

    /**
     * Each bottom bar event name is the tabbar_ prefix followed by the tab label.
     */
    @NotNull
    public static final String EVENT_NAME_BOTTOM_BAR_HOME = "tabbar_accueil";

    @NotNull
    public static final String EVENT_NAME_BOTTOM_BAR_MY_PRODUCTS = "tabbar_mes_produits";

    @NotNull
    public static final String EVENT_NAME_BOTTOM_BAR_PROMOTIONS = "tabbar_promotions";

    @NotNull
    public static final String EVENT_NAME_BOTTOM_BAR_DEPARTMENT = "tabbar_rechercher";

    @NotNull
    public static final String EVENT_NAME_BOTTOM_BAR_BASKET = "tabbar_panier";

    /**
     * Holds the same text as ANALYTICS_VALUE_UNDEFINED, so either constant gives the same value.
     */
    @NotNull
    public static final String UNDEFINED = "undefined";

    @NotNull
    public static final String ANALYTICS_VALUE_SCREEN_NAME = "accueil";

    @NotNull
    public static final String ANALYTICS_VALUE_HOME_SCREEN_CLASS = "home";

    @NotNull
    public static final String ANALYTICS_VALUE_DELIVERY_CHOICE = "choix-livraison";

    @NotNull
    public static final String ANALYTICS_VALUE_RELAY_CHOICE = "choix-point-relais";

    @NotNull
    public static final String ANALYTICS_VALUE_UNDEFINED = "undefined";

    /**
     * The empty-list variant below is this base name with -vide appended.
     */
    @NotNull
    public static final String ANALYTICS_VALUE_PROMO_CODE_SCREEN_NAME = "mes-codes-promo";

    @NotNull
    public static final String ANALYTICS_VALUE_PROMO_CODE_EMPTY_SCREEN_NAME = "mes-codes-promo-vide";

    @NotNull
    public static final String ANALYTICS_VALUE_PROMO_CODE_SCREEN_CLASS = "codes-promo";

    @NotNull
    public static final String SCREEN_NAME_PASS_CARD = "souscription-carte-pass";

    /**
     * These two detail screen names differ only in their rd and ri suffix.
     */
    @NotNull
    public static final String ANALYTICS_VALUE_PROMO_CODE_DETAILS_RD = "detail-code-promo-rd";

    @NotNull
    public static final String ANALYTICS_VALUE_PROMO_CODE_DETAILS_RI = "detail-code-promo-ri";

    @NotNull
    public static final String ANALYTICS_VALUE_PROMO_CODE_COPY = "copier-code-promo";

    /**
     * One user_ style key, followed by three popin-configuration actions for display, back and
     * save.
     */
    @NotNull
    public static final String ANALYTICS_VALUE_CONSENT_USER_OPTIN_COOKIES = "user_optin_cookies";

    @NotNull
    public static final String ANALYTICS_VALUE_CONSENT_EVENT_ACTION_CONFIGURE_CONSENT_DISPLAY = "popin-configuration-affichage";

    @NotNull
    public static final String ANALYTICS_VALUE_CONSENT_EVENT_ACTION_CONFIGURE_CONSENT_BACK = "popin-configuration-revenir";

    @NotNull
    public static final String ANALYTICS_VALUE_CONSENT_EVENT_ACTION_CONFIGURE_CONSENT_SAVE = "popin-configuration-sauvegarder";
}
