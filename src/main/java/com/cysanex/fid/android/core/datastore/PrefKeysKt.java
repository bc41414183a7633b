/*
 * Keeps preference key strings as public static final constants, so every caller that reads or
 * writes an entry uses the same spelling. Changing a value makes reads look at a different stored
 * entry.
 */
package com.cysanex.fid.android.core.datastore;

import org.jetbrains.annotations.NotNull;

public final class PrefKeysKt {
   @NotNull
   public static final String OLD_PRODUCT_SEARCH_KEY = "search.history";
   @NotNull
   public static final String OLD_SEARCH_LIST_KEY = "search_list_history";
   @NotNull
   public static final String OLD_MEMO_CHECKED_LIST_KEY = "memo_remote_list_checked";
   @NotNull
   public static final String OLD_MEMO_UNCHECKED_LIST_KEY = "memo_remote_list_unchecked";
   @NotNull
   public static final String IS_TUTORIAL_BOTTOM_SHEET_SHOWN = "is_tutorial_bottom_sheet_shown";
}
