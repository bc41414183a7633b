/*
 * Holds shared compile-time constants: timing values in milliseconds, page sizes, retry and item
 * limits, and key or label strings, all read directly through static fields.
 */
package app.tracking;

import org.jetbrains.annotations.NotNull;

public final class AppConfig {
    public static final long DEBOUNCE_MS = 500L;
    public static final long TIMEOUT_MS = 500L;
    public static final int PAGE_SIZE = 10;
    public static final int PAGE_SIZE_LARGE = 20;
    @NotNull
    public static final String GROUP_NAME = "group_8";
    @NotNull
    public static final String STORED_QUERIES_KEY = ".a2_stored_queries";
    @NotNull
    public static final String BRAND_KEY_FORMAT = "onecarrefour_%s";
    @NotNull
    public static final String PROMO_APP_NAME = "promo_app";
    @NotNull
    public static final String OFFERS_TITLE = "Offres du moment";
    public static final int MAX_RETRIES = 3;
    public static final int MAX_ITEMS = 20;
}
