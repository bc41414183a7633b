/*
 * Holds the analytics screen class for the memo shopping list and the screen name for its page
 * listing all results of a multiple search.
 */
package com.cysanex.fid.android.shared.constant;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class MyMemoShoppingList {
    public static final int $stable = 0;

    @NotNull
    public static final MyMemoShoppingList INSTANCE = new MyMemoShoppingList();

    @NotNull
    public static final String SCREEN_CLASS_VALUE = "mon-memo-course";

    @NotNull
    public static final String SCREEN_NAME_VALUE_ALL_RESULTS_SEARCH_MULTIPLE = "tous-mes-resultats-recherche-multiple";

    private MyMemoShoppingList() {
    }
}
