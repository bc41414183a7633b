/*
 * Declares one Retrofit suspend call that asks the server to simulate switching a basket to
 * another store service, returning the result wrapped in Response.
 */
package com.cysanex.fid.android.basket.data.api.services;

import com.cysanex.fid.android.basket.data.api.entities.bff.response.SimulateBasketSwitchResponse;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.Map;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;

public interface BasketSwitchSimulationApi {

    /**
     * Every entry of the map named traceId is sent as a request header; basketId fills the path
     * segment and storeService the query.
     */
    @GET("customers/me/baskets/{basket-id}/simulation")
    @Nullable
    Object simulateBasketSwitch(@HeaderMap @NotNull Map<String, String> traceId, @Path(value = "basket-id") @NotNull String basketId, @Query(value = "store_service") @NotNull String storeService, @NotNull Continuation<? super Response<SimulateBasketSwitchResponse>> continuation);
}
