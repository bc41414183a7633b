/*
 * Lists the three states a similar-product entry can take; getEntries returns a list built once
 * from values(), so no new array is copied on each call.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.component.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ShopperAgentSimilarProductsState {
    Selected,
    Unselected,
    InBasket;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ShopperAgentSimilarProductsState> getEntries() {
        return $ENTRIES;
    }
}
