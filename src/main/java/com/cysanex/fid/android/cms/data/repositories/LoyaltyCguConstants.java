package com.cysanex.fid.android.cms.data.repositories;

import org.jetbrains.annotations.NotNull;

public final class LoyaltyCguConstants {
    /**
     * Name of the loyalty CGU JSON file, including its extension.
     */
    @NotNull
    public static final String cguFileName = "loyalty_cgu.json";
}
