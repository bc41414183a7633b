package com.raltetia.roktsdk;

import org.jetbrains.annotations.NotNull;

/**
 * An interface to provide a callback stream of events.
 */
public interface RoktEventListener {
    /**
     * Called for each event.
     *
     * @param roktEvent the event
     */
    void onEvent(@NotNull RoktEvent roktEvent);
}
