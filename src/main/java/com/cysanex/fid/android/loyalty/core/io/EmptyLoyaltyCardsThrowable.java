/*
 * Throwable with a fixed message and no cause; every instance reports the same text.
 */
package com.cysanex.fid.android.loyalty.core.io;

public final class EmptyLoyaltyCardsThrowable extends java.lang.Throwable {
    public EmptyLoyaltyCardsThrowable() {
        super("No loyalty cards found");
    }
}
