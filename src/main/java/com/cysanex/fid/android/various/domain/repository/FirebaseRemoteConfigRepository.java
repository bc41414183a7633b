/*
 * Remote configuration contract: init is a Kotlin suspend function, which Java sees as taking a
 * Continuation, and getAllConfig returns values as a string-to-string map.
 */
package com.cysanex.fid.android.various.domain.repository;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

public interface FirebaseRemoteConfigRepository {

    @Nullable
    Object init(@NotNull Continuation<? super Unit> continuation);

    @NotNull
    Map<String, String> getAllConfig();
}
