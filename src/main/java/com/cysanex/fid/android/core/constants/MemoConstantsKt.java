/*
 * Holds the string codes and the default label and description used when creating and tagging memo
 * lists and items.
 */
package com.cysanex.fid.android.core.constants;

import org.jetbrains.annotations.NotNull;

/**
 * This file defines application memo constants.
 */
public final class MemoConstantsKt {

    @NotNull
    public static final String MEMO_LIST_ITEM_TYPE = "MEMO";
    @NotNull
    public static final String MEMO_LISTE_TYPE_MTB = "MTB";
    /**
     * The label and description have the same text but are separate constants, so editing one
     * leaves the other unchanged.
     */
    @NotNull
    public static final String MEMO_CREATE_MEMO_LIST_LABEL = "MTB List";
    @NotNull
    public static final String MEMO_CREATE_MEMO_LIST_DESCRIPTION = "MTB List";
    @NotNull
    public static final String MEMO_CREATE_MEMO_ADDITION_TYPE = "NAVIGATION";
}
