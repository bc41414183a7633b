/*
 * Holds app-wide int, long, double and string constants: request codes, empty-view identifiers,
 * small named numbers, a price pattern, an extra key name, and location and timer settings.
 * Because these are compile-time constants, callers get copies of the values, so changing one
 * needs a full recompile.
 */
package com.cysanex.fid.android.shared.constant;

import org.jetbrains.annotations.NotNull;

public final class AppConstantKt {
    public static final int ADDITIONAL_ORDER_SUCCESS = 689;
    public static final int ADD_LOYALTY_CARD_TO_GOOGLE_WALLET_REQUEST = 1111;
    public static final int ADD_PRODUCTS_TO_SHOPPING_LIST = 22553;
    public static final int EDITO_SIGN_IN_REQUEST = 1003;
    /**
     * This is the only negative value in the class, so it falls outside every other code here.
     */
    public static final int EMPTY_REQUEST = -1;
    public static final int FREQUENT_SALES_EMPTY_VIEW = 22555;
    public static final int HOME_STORE_SET_SIGN_IN_REQUEST = 992;
    public static final int LAST_ORDER_EMPTY_VIEW = 22556;
    public static final int LIST_AFTER_LOGIN_REQUEST = 8911;
    public static final int LOYALTY_AFTER_LOGIN_REQUEST = 8910;
    public static final int MEMO_AFTER_LOGIN_REQUEST = 8912;
    public static final int NUMBER_ONE = 1;
    public static final int NUMBER_ZERO = 0;
    public static final int PHYSICAL_STORE_SIGN_IN_REQUEST = 997;
    public static final int PROMOTION_SIGN_IN_REQUEST = 1001;
    /**
     * In java.text.DecimalFormat syntax this means two fixed decimals followed by a literal euro
     * sign, so 3.5 would format as 3.50€.
     */
    @NotNull
    public static final String STRING_DECIMAL_PATTERN = "0.00\u20ac";

    public static final int SIGNIN_REQUEST = 123;

    public static final int BASKET_BUILDER_SIGN_IN_REQUEST = 994;

    public static final int CATALOG_SIGN_IN_REQUEST = 998;

    public static final int DRIVE_SIGN_IN_REQUEST = 996;

    public static final int HOME_SIGN_IN_REQUEST = 993;

    public static final int ECOM_SIGN_IN_REQUEST = 991;

    public static final int ORDERS_SIGN_IN_REQUEST = 995;

    public static final int BRAND_PAGE_SIGN_IN_REQUEST = 1001;

    @NotNull
    public static final String IS_SUCCESS_LOGIN = "isSuccessLogin";

    public static final int SHOPPER_AGENT_SIGN_IN_REQUEST = 999;

    public static final int BASKET_BUILDER_LISTS_SIGN_IN_REQUEST = 1000;

    /**
     * The key text equals the constant's own name.
     */
    @NotNull
    public static final String ACTIVITY_RESULT_REQUEST_CODE = "ACTIVITY_RESULT_REQUEST_CODE";

    public static final double NUMBER_ZERO_DOUBLE = 0.0d;

    public static final int LOCATION_UPDATE_INTERVAL = 10000;

    public static final int LOCATION_FASTEST_INTERVAL = 2000;

    /**
     * Typed long, unlike the int intervals above it.
     */
    public static final long TIMER_MINUTES = 30;
    public static final int SERVICE_STATIONS_HP = 126;

    public static final int NUMBER_TWO = 2;
}
