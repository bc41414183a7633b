package com.cysanex.fid.android.domain.events.app;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

/**
 * Events go in through send and come out through the Flow from getEvents.
 */
public interface AppEventBus {
    void send(@NotNull AppEvent event);

    @NotNull
    Flow<AppEvent> getEvents();
}
