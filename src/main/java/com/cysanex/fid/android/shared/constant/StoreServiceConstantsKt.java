/*
 * Defines three identifier strings, with no constructor or state. VIRTUAL_FACILITY_ID is its own
 * literal. It begins with the VIRTUAL_STORE_ANABEL_KEY value and ends with the VIRTUAL_STORE_REF
 * value, so changing either of those does not update it.
 */
package com.cysanex.fid.android.shared.constant;

import org.jetbrains.annotations.NotNull;

public final class StoreServiceConstantsKt {

    @NotNull
    public static final String VIRTUAL_FACILITY_ID = "0261-150-6";

    @NotNull
    public static final String VIRTUAL_STORE_ANABEL_KEY = "0261";

    @NotNull
    public static final String VIRTUAL_STORE_REF = "6";
}
