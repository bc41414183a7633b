/*
 * Defines three fixed states, enabled, disabled and loading, and exposes them as one cached Kotlin
 * EnumEntries list through getEntries.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.scan;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CheckoutCartButtonState {
    ENABLED,
    DISABLED,
    LOADING;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<CheckoutCartButtonState> getEntries() {
        return $ENTRIES;
    }
}
