/*
 * Lists the two loyalty card kinds, LOYALTY and PASS_MASTERCARD, and exposes them as an entry list
 * in declaration order.
 */
package com.cysanex.fid.android.data.entities;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

@Keep
public enum LoyaltyCardType {
    LOYALTY,
    PASS_MASTERCARD;

    @NotNull
    public static EnumEntries<LoyaltyCardType> getEntries() {
        return ENTRIES;
    }

    /**
     * Built once from values(), so LOYALTY is entry 0 and PASS_MASTERCARD is entry 1.
     */
    private static final EnumEntries<LoyaltyCardType> ENTRIES = EnumEntriesKt.enumEntries(values());

}
