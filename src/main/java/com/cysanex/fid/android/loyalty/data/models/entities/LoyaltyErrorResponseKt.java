/*
 * Holds one constant: the loyalty error code string for an unrecognised card.
 */
package com.cysanex.fid.android.loyalty.data.models.entities;

import org.jetbrains.annotations.NotNull;

/** Loyalty error codes */
public final class LoyaltyErrorResponseKt {
   @NotNull
   public static final String ERROR_CODE_UNRECOGNIZED_CARD = "B0003";
}
