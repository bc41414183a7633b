/*
 * Holds the analytics event action sent when the user downloads an order bill, exposed statically
 * and through one shared instance.
 */
package com.cysanex.fid.android.shared.constant;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class OrdersKeysValue {
    public static final int $stable = 0;

    @NotNull
    public static final OrdersKeysValue INSTANCE = new OrdersKeysValue();

    @NotNull
    public static final String EVENT_ACTION_DOWNLOAD_BILL = "telecharger-ma-facture";

    private OrdersKeysValue() {
    }
}
