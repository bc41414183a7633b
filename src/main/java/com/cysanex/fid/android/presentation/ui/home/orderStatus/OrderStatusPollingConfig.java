/*
 * Holds one constant, 300, named as a polling interval in milliseconds.
 */
package com.cysanex.fid.android.presentation.ui.home.orderStatus;

public final class OrderStatusPollingConfig {
    public static final long pollingIntervalMillis = 300;
}
