package com.cysanex.fid.android.core.datastore;

import org.jetbrains.annotations.NotNull;

/**
 * These values are the stored key names, so changing one leaves data written under the old name
 * unread. searchHistory's dotted form must stay as it is.
 */
public final class PreferenceKeys {
    /** Key storing whether the tutorial bottom sheet has been shown. */
    @NotNull
    public static final String isTutorialBottomSheetShown = "is_tutorial_bottom_sheet_shown";

    /** Key storing the checked items of the remote memo list. */
    @NotNull
    public static final String memoRemoteListChecked = "memo_remote_list_checked";

    /** Key storing the unchecked items of the remote memo list. */
    @NotNull
    public static final String memoRemoteListUnchecked = "memo_remote_list_unchecked";

    /** Key storing the list search history. */
    @NotNull
    public static final String searchListHistory = "search_list_history";

    /** Key storing the recent search history. */
    @NotNull
    public static final String searchHistory = "search.history";
}
