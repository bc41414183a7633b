/*
 * Holds a single brochure parameter key as a string constant.
 */
package com.cysanex.fid.android.shared.constant;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class BrochuresKeysValue {
    public static final int $stable = 0;
    @NotNull
    public static final BrochuresKeysValue INSTANCE;
    /**
     * Same literal as CatalogsAnalytics.SCREEN_PARAM_KEY_CATALOGUE_STORE_FORMAT; change both
     * together so they keep naming one key.
     */
    @NotNull
    public static final String CATALOG_STORE_FORMAT = "catalogue_store_fomat";

    private BrochuresKeysValue() {
    }

    static {
        INSTANCE = new BrochuresKeysValue();
    }
}
