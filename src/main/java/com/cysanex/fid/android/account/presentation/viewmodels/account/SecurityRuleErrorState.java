/*
 * Three states a security rule check can be in, IDLE, ERROR and VALID; getEntries() returns a list
 * built once from values().
 */
package com.cysanex.fid.android.account.presentation.viewmodels.account;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SecurityRuleErrorState {
    IDLE,
    ERROR,
    VALID;

    @NotNull
    public static EnumEntries<SecurityRuleErrorState> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
