/*
 * Sends a tracking GET to a URL the caller builds and discards any response body by mapping it to
 * Unit.
 */
package com.cysanex.fid.android.data.service;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Url;

public interface CriteoApiService {
    @GET
    Object trackEvent(
        @HeaderMap @NotNull Map<String, String> headers,
        @Url @NotNull String url,
        @NotNull Continuation<? super Response<Unit>> continuation);
}
