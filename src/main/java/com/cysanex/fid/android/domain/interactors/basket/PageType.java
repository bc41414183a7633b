/*
 * Enumerates page kinds, each carrying a fixed lowercase label that asString returns; getEntries
 * exposes a Kotlin EnumEntries list built from values().
 */
package com.cysanex.fid.android.domain.interactors.basket;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PageType {
    Category("category"),
    Catalog("catalog"),
    Home("homepage"),
    Search("search"),
    Promotion("promotion"),
    /**
     * The label "basket" is not derived from the constant name, so name() and asString() differ
     * here.
     */
    Checkout("basket"),
    ProductDetail("productdetail"),
    MyAccount("moncompte"),
    Query("shopinshop");

    /**
     * Built once during class initialization and shared by every getEntries call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String type;

    PageType(String type) {
        this.type = type;
    }

    @NotNull
    public static EnumEntries<PageType> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String asString() {
        return type;
    }
}
