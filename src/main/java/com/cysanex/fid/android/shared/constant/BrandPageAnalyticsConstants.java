/*
 * Holds the analytics list name, screen class and screen name for the brand page as string
 * constants.
 */
package com.cysanex.fid.android.shared.constant;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class BrandPageAnalyticsConstants {
    public static final int $stable = 0;
    @NotNull
    public static final BrandPageAnalyticsConstants INSTANCE;
    /**
     * Item list name attached to products listed on the brand page.
     */
    @NotNull
    public static final String BRAND_PAGE_ITEM_LIST_NAME = "brandpage";
    @NotNull
    public static final String SCREEN_CLASS_VALUE = "citrus";
    @NotNull
    public static final String SCREEN_NAME_VALUE = "brand-page";

    private BrandPageAnalyticsConstants() {
    }

    static {
        INSTANCE = new BrandPageAnalyticsConstants();
    }
}
