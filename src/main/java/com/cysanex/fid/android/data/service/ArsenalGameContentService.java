/*
 * Three GET calls read lists of ArsenalGameContentResponse that differ only in the operation name
 * at the end of the URL, each taking the caller's header map and returning a Retrofit Response.
 */
package com.cysanex.fid.android.data.service;

import com.cysanex.fid.android.data.entities.ArsenalGameContentResponse;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;

public interface ArsenalGameContentService {

    /**
     * No query or path parameters are sent: every input is in the header map.
     */
    @GET("wsListOP.asmx/GetOperationJson")
    Object getArsenalBottomData(@HeaderMap @NotNull Map<String, String> headers,
            @NotNull Continuation<? super Response<List<ArsenalGameContentResponse>>> continuation);

    @GET("wsListOP.asmx/GetStoreOperationJson")
    Object getArsenalStoreData(@HeaderMap @NotNull Map<String, String> headers,
            @NotNull Continuation<? super Response<List<ArsenalGameContentResponse>>> continuation);

    /**
     * Same shape as the other two calls, so the parsed list type and error handling are identical
     * across all three.
     */
    @GET("wsListOP.asmx/GetStickyOperationJson")
    Object getArsenalTopData(@HeaderMap @NotNull Map<String, String> headers,
            @NotNull Continuation<? super Response<List<ArsenalGameContentResponse>>> continuation);
}
