/*
 * Collects string keys and values for tracking events: hyphenated page and action names, tabbar_
 * names, and snake_case parameter names such as the user_ and list_size_ keys, plus two integer
 * levels. Every field is a static compile-time constant, so code reading one gets its value copied
 * in when that code is compiled, and a changed value reaches it only after that code is
 * recompiled. Several names share one value, so a comparison by value cannot tell those names
 * apart.
 */
package app.tracking;

import org.jetbrains.annotations.NotNull;

public final class LoyaltyAction {
    @NotNull
    public static final String MARKET = "market";
    @NotNull
    public static final String NONFOOD_DELIVERY = "nonfood-delivery";
    @NotNull
    public static final String SIMPLE = "simple";
    @NotNull
    public static final String MULTI = "multi";
    @NotNull
    public static final String POPIN_CONFIGURATION_AFFICHAGE = "popin-configuration-affichage";
    @NotNull
    public static final String POPIN_CONFIGURATION_SAUVEGARDER = "popin-configuration-sauvegarder";
    @NotNull
    public static final String POPIN_CONFIGURATION_REVENIR = "popin-configuration-revenir";
    /**
     * Snake_case like the user_ keys below, not hyphenated like the popin values just above it.
     */
    @NotNull
    public static final String USER_OPTIN_COOKIES = "user_optin_cookies";
    @NotNull
    public static final String LAD = "lad";
    @NotNull
    public static final String CLCV = "clcv";
    @NotNull
    public static final String DRIVE = "drive";
    @NotNull
    public static final String LEX = "lex";
    @NotNull
    public static final String ACCUEIL_MAGASIN = "accueil-magasin";
    /**
     * The five tabbar_ values use underscores and a common prefix, unlike the hyphenated page
     * names around them.
     */
    @NotNull
    public static final String TABBAR_ACCUEIL = "tabbar_accueil";
    @NotNull
    public static final String TABBAR_RECHERCHER = "tabbar_rechercher";
    @NotNull
    public static final String TABBAR_MES_PRODUITS = "tabbar_mes_produits";
    @NotNull
    public static final String TABBAR_PANIER = "tabbar_panier";
    @NotNull
    public static final String TABBAR_CATALOGUE = "tabbar_catalogue";
    @NotNull
    public static final String MES_CODES_PROMO = "mes-codes-promo";
    @NotNull
    public static final String MES_CODES_PROMO_VIDE = "mes-codes-promo-vide";
    @NotNull
    public static final String CODES_PROMO = "codes-promo";
    @NotNull
    public static final String COPIER_CODE_PROMO = "copier-code-promo";
    @NotNull
    public static final String ACCUEIL = "accueil";
    @NotNull
    public static final String HOME = "home";
    @NotNull
    public static final String CHANNEL_SWITCH = "channel-switch";
    @NotNull
    public static final String DETAIL_CODE_PROMO_RI = "detail-code-promo-ri";
    @NotNull
    public static final String LIST_NAME_PRODUCT = "list_name_product";
    @NotNull
    public static final String DETAIL_CODE_PROMO_RD = "detail-code-promo-rd";
    @NotNull
    public static final String PRODUCT_DETAILS = "product-details";
    @NotNull
    public static final String MES_VIGNETTES = "mes-vignettes";
    @NotNull
    public static final String FICHE_PRODUIT = "fiche-produit";
    /**
     * The user_ keys are a snake_case prefix followed by a name; later ones such as
     * user_newCustomer keep a camelCase tail, so the exact spelling matters when matching keys.
     */
    @NotNull
    public static final String USER_LOGIN = "user_login";
    @NotNull
    public static final String UNDEFINED = "undefined";
    @NotNull
    public static final String USER_FID = "user_fid";
    /**
     * LEVEL_ONE and LEVEL_TWO are plain ints 1 and 2, the only fields here that are not Strings.
     */
    public static final int LEVEL_ONE = 1;
    @NotNull
    public static final String USER_PASS = "user_pass";
    public static final int LEVEL_TWO = 2;
    @NotNull
    public static final String USER_NEW_CUSTOMER = "user_newCustomer";
    @NotNull
    public static final String PAGE_C = "c";
    @NotNull
    public static final String USER_TRANSACTION_TOTAL = "user_transactionTotal";
    /**
     * The three list_size_ keys differ only in their suffix: none, Dispo and Indispo.
     */
    @NotNull
    public static final String LIST_SIZE_PRODUCT = "list_size_product";
    @NotNull
    public static final String USER_LAST_ORDER_DATE = "user_lastOrderDate";
    @NotNull
    public static final String LIST_SIZE_PRODUCT_DISPO = "list_size_productDispo";
    @NotNull
    public static final String AFFICHAGE = "affichage";
    @NotNull
    public static final String LIST_SIZE_PRODUCT_INDISPO = "list_size_productIndispo";
    @NotNull
    public static final String CHALLENGE_FID = "challenge-fid";
    @NotNull
    public static final String PRODUCT_BUSINESS = "product_business";
    @NotNull
    public static final String FERMETURE_WEBVIEW = "fermeture-webview";
    /**
     * Four screen category keys numbered 1 to 4 in their value, each a camelCase name after the
     * screen_ prefix.
     */
    @NotNull
    public static final String SCREEN_CAT1_NAME = "screen_cat1Name";
    @NotNull
    public static final String SCREEN_CAT2_NAME = "screen_cat2Name";
    @NotNull
    public static final String SCREEN_CAT3_NAME = "screen_cat3Name";
    @NotNull
    public static final String SCREEN_CAT4_NAME = "screen_cat4Name";
    @NotNull
    public static final String SEARCH_KEYWORDS = "search_keywords";
    @NotNull
    public static final String SEARCH_RESULTS_NUMBER = "search_resultsNumber";
    @NotNull
    public static final String SEARCH_TYPE = "search_type";
    @NotNull
    public static final String CHOIX_LIVRAISON = "choix-livraison";
    @NotNull
    public static final String CHOIX_POINT_RELAIS = "choix-point-relais";
    /**
     * Same value as UNDEFINED, so the two are equal by equals and, being interned constants, also
     * by ==.
     */
    @NotNull
    public static final String UNDEFINED_ALT = "undefined";
    @NotNull
    public static final String CHECKOUT = "checkout";
    /**
     * Equal to DRIVE; likewise LEX_FLOW below equals LEX, so either name yields the same string.
     */
    @NotNull
    public static final String DRIVE_FLOW = "drive";
    @NotNull
    public static final String RETRAIT_EXPRESS = "retrait-express";
    @NotNull
    public static final String LEX_FLOW = "lex";
    @NotNull
    public static final String LIVRAISON = "livraison";
}
