/*
 * Suspending call mapping one non-null string parameter to a Result<String>, so callers handle
 * failure through the Result wrapper.
 */
package com.cysanex.fid.android.domain.interactors.utilities;

import org.jetbrains.annotations.Nullable;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface GetSecureTokenUseCase {

    @Nullable Object invoke_gIAlu_s(@NotNull String param, @NotNull Continuation<? super Result<String>> continuation);
}
