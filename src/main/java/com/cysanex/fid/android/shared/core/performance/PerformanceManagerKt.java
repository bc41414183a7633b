/*
 * Holds private string constants for list and logic labels and an item count, readable only inside
 * this class.
 */
package com.cysanex.fid.android.shared.core.performance;

import org.jetbrains.annotations.NotNull;

public final class PerformanceManagerKt {
    @NotNull
    private static final String LABEL_LIST = "list";
    @NotNull
    private static final String LABEL_LOGIC = "logic";
    @NotNull
    private static final String NUMBER_LIST_ITEMS = "items";
}
