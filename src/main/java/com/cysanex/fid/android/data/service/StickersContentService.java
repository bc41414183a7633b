/*
 * Fetches sticker operation data as an ArrayList of StickersResponse in one GET with the caller's
 * headers.
 */
package com.cysanex.fid.android.data.service;

import com.cysanex.fid.android.data.entities.StickersResponse;

import java.util.ArrayList;
import java.util.Map;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;

public interface StickersContentService {

    /**
     * Shares the wsListOP.asmx/GetOperationJson tail with
     * ArsenalGameContentService.getArsenalBottomData, but adds a wsVignette prefix and parses a
     * different type.
     */
    @GET("wsVignette/wsListOP.asmx/GetOperationJson")
    Object getStickersInfo(@HeaderMap @NotNull Map<String, String> headers,
            @NotNull Continuation<? super Response<ArrayList<StickersResponse>>> continuation);
}
