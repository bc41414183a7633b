/*
 * Declares a Retrofit endpoint that uploads a list of log requests with an HTTP PUT, putting the
 * domain argument into the first path segment; the Continuation parameter and Object return make
 * it a Kotlin suspend function returning Unit.
 */
package com.cysanex.fid.android.logm.data.service;

import com.cysanex.fid.android.logm.data.entities.LogRequest;

import retrofit2.http.Body;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

public abstract interface LogMApiService {

    /**
     * Sends a list of [LogRequest] fo an specific [domain]
     */
    @PUT("/{domain}/ingestion-api-push/main/oneapp")
    @Nullable
    public abstract Object sendRequest(@Path("domain") @NotNull String domain, @Body @NotNull List<LogRequest> body, @NotNull Continuation<? super Unit> continuation);
}
