/*
 * Outcomes of cancelling a loyalty payment, carried by CheckoutEventBus.
 */
package com.cysanex.fid.android.domain.events.checkout;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CheckoutEvent {
    CancelLoyaltyPaymentSuccess,
    CancelLoyaltyPaymentFailed;

    /**
     * Cached once from values(), so getEntries returns the same list on each call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<CheckoutEvent> getEntries() {
        return $ENTRIES;
    }
}
