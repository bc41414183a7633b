/*
 * Fetches a static JSON banner list with a bare GET that sends no headers or parameters.
 */
package com.cysanex.fid.android.data.service;

import com.cysanex.fid.android.data.entities.IceMobileGamesResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.GET;

public interface IceMobileGamesService {

    /**
     * A relative path, resolved against this service's base URL.
     */
    @GET("tandc/Banner.json")
    Object getIceMobileBanners(@NotNull Continuation<? super Response<List<IceMobileGamesResponse>>> continuation);
}
