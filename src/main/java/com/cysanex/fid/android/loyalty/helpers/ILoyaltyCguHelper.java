package com.cysanex.fid.android.loyalty.helpers;

import com.cysanex.fid.android.loyalty.domain.data.pojo.CGUDataCmsPojo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Interface for LoyaltyCguHelper, this helper class will be in charge of returning formatted CGU data
 */
public interface ILoyaltyCguHelper {

    /**
     * The input may be null, but the returned string must never be null.
     */
    @NotNull
    String formatHtml(@Nullable CGUDataCmsPojo cguDataCmsPojo);
}
