/*
 * Turns a throwable plus an optional context string into a non-null error message.
 */
package app.compat.service;

import androidx.annotation.RecentlyNonNull;

import annotations.MaybeNull;

public interface ErrorFormatter {

    @RecentlyNonNull
    String formatError(@MaybeNull String context, @RecentlyNonNull Throwable throwable);
}
