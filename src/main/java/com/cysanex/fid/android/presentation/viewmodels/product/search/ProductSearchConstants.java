package com.cysanex.fid.android.presentation.viewmodels.product.search;

/**
 * Constants for product search functionality
 */
public final class ProductSearchConstants {
    /**
     * Compile-time constant: callers inline it, so changing it requires recompiling them.
     */
    public static final int MAX_SEARCH_HISTORY_ITEMS = 3;
}
