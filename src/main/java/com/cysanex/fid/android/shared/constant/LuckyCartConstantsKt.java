/*
 * Collects fixed values for the LuckyCart feature: string identifiers for the action, banner and
 * search types, a fallback user id, a banner position and a timeout.
 */
package com.cysanex.fid.android.shared.constant;

import org.jetbrains.annotations.NotNull;

public final class LuckyCartConstantsKt {
    @NotNull
    public static final String LUCKY_CART_ACTION_TYPE = "query";
    public static final int LUCKY_CART_BANNER_POSITION = 7;
    @NotNull
    public static final String LUCKY_CART_DEFAULT_BANNER_SEARCH_TYPE = "search";
    @NotNull
    public static final String LUCKY_CART_DEFAULT_BANNER_TYPE = "banner";
    public static final long LUCKY_CART_TIMEOUT = 3000L;
    @NotNull
    public static final String LUCKY_CART_UNKNOWN_USER_ID = "unknown";
}
