/*
 * Events go in through send and come out of a ReceiveChannel, where each event is received by only
 * one consumer.
 */
package com.cysanex.fid.android.domain.events.checkout;

import kotlinx.coroutines.channels.ReceiveChannel;

import org.jetbrains.annotations.NotNull;

public interface CheckoutEventBus {
    @NotNull
    ReceiveChannel<CheckoutEvent> getEvents();

    void send(@NotNull CheckoutEvent event);
}
