/*
 * Holds one public constant, timeoutMillis, fixed at 300.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.facet;

public final class FacetViewModelDefaults {
    public static final long timeoutMillis = 300;
}
