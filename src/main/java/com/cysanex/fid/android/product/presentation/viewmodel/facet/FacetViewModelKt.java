/*
 * Holds one private constant: a 300-millisecond search bar debounce time.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.facet;

public final class FacetViewModelKt {
    private static final long SEARCH_BAR_DEBOUNCE_TIME_MILLIS = 300;
}
