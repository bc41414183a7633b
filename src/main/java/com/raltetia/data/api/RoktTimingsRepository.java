package com.raltetia.data.api;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

/**
 * Interface for posting timings data
 */
public interface RoktTimingsRepository {

    /**
     * Set plugin attributes
     * @param pluginName The name of the plugin
     * @param pluginVersion The version of the plugin
     */
    public void setPluginAttributes(@NotNull String pluginName, @NotNull String pluginVersion);

    /**
     * Set the init start time
     */
    public void setInitStartTime();

    /**
     * Set the init end time
     */
    public void setInitEndTime();

    /**
     * Set the experiences request start time
     */
    public void setExperiencesRequestStartTime();

    /**
     * Set the experiences request end time
     */
    public void setExperiencesRequestEndTime();

    /**
     * Set the selection start time
     */
    public void setSelectionStartTime();

    /**
     * Set the selection end time
     */
    public void setSelectionEndTime();

    /**
     * Set the placement interactive time
     */
    public void setPlacementInteractiveTime();

    /**
     * Reset all page-specific timing fields
     */
    void resetPageTimings();

    /**
     * Set session attributes dynamically
     * @param roktTagId The Rokt tag ID
     * @param roktAccountId The Rokt account ID
     * @param pageId The page ID
     */
    void setSessionAttributes(@Nullable String roktTagId, @Nullable String roktAccountId, @Nullable String pageId);

    /**
     * Sets the page init time
     */
    void setPageInitTime(long pageInitTime);

    /**
     * Post timings data to the API
     * @param continuation
     * @return Unit
     */
    @Nullable
    Object postTimings(@NotNull Continuation<? super Unit> continuation);
}
