/*
 * Declares a read-write DebouncerState property and two ways to attach a click listener to a View.
 * Implementers decide how the loading and timeout variants debounce taps.
 */
package com.cysanex.fid.android.design.components.utils;

import android.view.View;

import org.jetbrains.annotations.NotNull;

/**
 * Gives any View/ViewGroup debounced click support.
 */
public interface ViewDebouncer {

    @NotNull
    DebouncerState getDebouncerState();

    void setDebouncerState(@NotNull DebouncerState debouncerState);

    public void setLoadingDebouncedClickListener(@NotNull View view, @NotNull View.OnClickListener clickListener);

    public void setTimeoutDebouncedClickListener(@NotNull View view, @NotNull View.OnClickListener clickListener);
}
