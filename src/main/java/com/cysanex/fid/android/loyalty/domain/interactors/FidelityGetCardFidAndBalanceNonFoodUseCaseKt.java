/*
 * Holds one private string constant, which only code inside this class can read.
 */
package com.cysanex.fid.android.loyalty.domain.interactors;

import org.jetbrains.annotations.NotNull;

public final class FidelityGetCardFidAndBalanceNonFoodUseCaseKt {
    @NotNull
    private static final String HOME_DELIVERY_NAL_ANABEL_KEY = "A1QD";
}
