package com.cysanex.fid.android.shared.analytics.domain.analytics.onetrack.repositories;

import com.cysanex.fid.android.shared.analytics.data.analytics.onetrack.entities.OneTrackEvent;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Each method is a Kotlin suspend function as Java sees it. It takes a Continuation and returns
 * either the result or a suspension marker, so Java callers must pass a continuation instead of
 * reading the return value as the result.
 */
public interface OneTrackRepository {

    /**
     * Sends all pending events.
     */
    @Nullable
    Object sendAllEvents(@NotNull Continuation<? super Unit> $completion);

    /** Log Event
     * This function will log an event
     * @param event OneTrackEvent object to send
     */
    @Nullable
    Object logEvent(@NotNull OneTrackEvent event, @NotNull Continuation<? super Unit> $completion);

    /**
     * The purpose of this function is to get the superproperties you've set so far
     * @return Map<String, String> of OneTrack superproperties
     */
    @Nullable
    Object getUserProperties(@NotNull Continuation<? super Map<String, String>> $completion);

    /**
     * Set the userId property
     * @param userId User Id value, leave null if not available
     */
    @Nullable
    Object setUserId(@Nullable String userId, @NotNull Continuation<? super Unit> $completion);

    /**
     * @return whether OneTrack is enabled
     */
    @Nullable
    Object isOneTrackEnabled(@NotNull Continuation<? super Boolean> $completion);

    /**
     * Set a OneTrack superproperty
     * @param key Property Key
     * @param data Value for the property
     */
    @Nullable
    Object setUserProperty(@NotNull String key, @Nullable String data, @NotNull Continuation<? super Unit> $completion);

    /**
     * Takes no arguments besides the continuation; optIn below is its counterpart.
     */
    @Nullable
    Object optOut(@NotNull Continuation<? super Unit> $completion);

    @Nullable
    Object optIn(@NotNull Continuation<? super Unit> $completion);
}
