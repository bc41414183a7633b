/*
 * Lists the three payment groups: cash, credit and gift card. They are also exposed as an entry
 * list in declaration order.
 */
package com.cysanex.fid.android.data.entities;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

@Keep
public enum PaymentGroup {
    CASH,
    CREDIT,
    GIFT_CARD;

    @NotNull
    public static EnumEntries<PaymentGroup> getEntries() {
        return ENTRIES;
    }

    /**
     * Built once from values(), so CASH, CREDIT and GIFT_CARD keep positions 0, 1 and 2.
     */
    private static final EnumEntries<PaymentGroup> ENTRIES = EnumEntriesKt.enumEntries(values());
}
