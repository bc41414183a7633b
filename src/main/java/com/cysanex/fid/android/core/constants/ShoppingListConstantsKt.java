/*
 * Holds the list type code, a flag key, and the default label and description for creating
 * standard shopping lists.
 */
package com.cysanex.fid.android.core.constants;

import org.jetbrains.annotations.NotNull;

/**
 * This file defines application shopping list constants.
 */
public final class ShoppingListConstantsKt {

    @NotNull
    public static final String SHOPPING_LIST_LISTE_TYPE_STD = "STD";
    @NotNull
    public static final String SHOPPING_LIST_IS_FROM_SHOP_CATALOG = "ISFROMSHOPCATA";
    /**
     * The label and description have the same text but are separate constants.
     */
    @NotNull
    public static final String SHOPPING_LIST_CREATE_LIST_LABEL = "STD List";
    @NotNull
    public static final String SHOPPING_LIST_CREATE_LIST_DESCRIPTION = "STD List";
}
