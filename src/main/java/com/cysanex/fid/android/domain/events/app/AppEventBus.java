package com.cysanex.fid.android.domain.events.app;

import kotlinx.coroutines.flow.e_2;

import org.jetbrains.annotations.NotNull;

/**
 * Events go in through send and come out through the e_2 from getEvents.
 */
public interface AppEventBus {
    void send(@NotNull AppEvent event);

    @NotNull
    e_2<AppEvent> getEvents();
}
