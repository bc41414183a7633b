/*
 * Lists the three availability states an offer can be in, exposed both as the enum constants and
 * as an ordered entries list.
 */
package com.cysanex.fid.android.shared.products.domain;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum OfferAvailability {
    Available,
    Unavailable,
    SoonAvailable;

    @NotNull
    public static EnumEntries<OfferAvailability> getEntries() {
        return $ENTRIES;
    }

    /**
     * Built once from values(), so its order matches the declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
