/*
 * Declares the suspending lookup that turns an authorization code response into an
 * AuthStateResponse wrapped in a Kotlin Result.
 */
package com.cysanex.fid.android.account.data.repositories;

import androidx.annotation.Nullable;

import com.cysanex.fid.android.account.data.entities.AuthStateResponse;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface AuthStateRepository {
    /**
     * In Java form it takes the Continuation and returns either the Result or the coroutine
     * suspension marker.
     */
    @Nullable
    Object fetchAuthState(@NotNull AuthorizationPreparer.AuthorizationCodeResponse authorizationCodeResponse, @NotNull Continuation<? super Result<AuthStateResponse>> continuation);
}
