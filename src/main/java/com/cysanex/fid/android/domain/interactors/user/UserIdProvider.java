/*
 * Suspend-style user id lookup: fetchUserId either returns the String directly or suspends and
 * later resumes $completion with it.
 */
package com.cysanex.fid.android.domain.interactors.user;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

public interface UserIdProvider {

    @Nullable
    Object fetchUserId(@NotNull Continuation<? super String> $completion);

}
