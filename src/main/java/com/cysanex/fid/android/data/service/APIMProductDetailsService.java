/*
 * Sends one POST carrying an APIMProductDetailsBody and the caller's headers, and returns the
 * product details as a Retrofit Response, so a non-2xx status reaches the caller as data rather
 * than as an exception.
 */
package com.cysanex.fid.android.data.service;

import com.cysanex.fid.android.data.entities.APIMProductDetailsBody;
import com.cysanex.fid.android.data.entities.APIMProductDetailsResponse;

import java.util.Map;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface APIMProductDetailsService {

    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL's path; the
     * trailing Continuation makes Retrofit treat the method as a Kotlin suspend call.
     */
    @POST("retail/v2/mof/one_products/facilities_services/some/products/some/offers")
    Object fetch(
        @HeaderMap @NotNull Map<String, String> headers,
        @Body @NotNull APIMProductDetailsBody body,
        @NotNull Continuation<? super Response<APIMProductDetailsResponse>> continuation);
}
