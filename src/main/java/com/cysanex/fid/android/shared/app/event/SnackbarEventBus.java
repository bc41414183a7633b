/*
 * Pairs postSnackbar, which publishes a SnackbarEvent, with getEvents, a Flow for reading events.
 */
package com.cysanex.fid.android.shared.app.event;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface SnackbarEventBus {

    @NotNull
    Flow<SnackbarEvent> getEvents();

    void postSnackbar(@NotNull SnackbarEvent event);
}
