/*
 * Start-up contract: initialize receives a Context, and getSettings returns a non-null
 * EventTracker.
 */
package app.bootstrap;

import android.content.Context;

import app.analytics.events.EventTracker;

import org.jetbrains.annotations.NotNull;

public interface AppInitializer {
    @NotNull
    EventTracker getSettings();

    void initialize(@NotNull Context context);
}
