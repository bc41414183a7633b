/*
 * Fetches game content for one card number in a single GET and returns the parsed
 * ArsenalJOContentResponse.
 */
package com.cysanex.fid.android.data.service;

import com.cysanex.fid.android.data.entities.ArsenalJOContentResponse;

import java.util.Map;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Query;

public interface ArsenalJOGameContentService {

    /**
     * The card number is sent as the numcarte query parameter, and because encoded is false,
     * Retrofit percent-encodes any reserved characters in it.
     */
    @GET("GetOperationJson")
    Object getArsenalJOData(
        @HeaderMap @NotNull Map<String, String> headers,
        @Query(value = "numcarte", encoded = false) @NotNull String cardNumber,
        @NotNull Continuation<? super Response<ArsenalJOContentResponse>> continuation);
}
