/*
 * Cancels or updates an online order by id on the same resource URL, using DELETE and PUT; both
 * return Unit, so success is read only from the Response status.
 */
package com.cysanex.fid.android.data.service;

import com.cysanex.fid.android.data.entities.UpdateOrderRequest;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.HeaderMap;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface OrderOnlineApiService {

    /**
     * The leading slash resolves from the host root, and encoded = true puts orderId into the path
     * without escaping.
     */
    @DELETE("/retail/v1/customers-management/customers/me/orders/online/{order_id}")
    Object cancelOrder(
        @HeaderMap @NotNull Map<String, String> headers,
        @Path(value = "order_id", encoded = true) @NotNull String orderId,
        @NotNull Continuation<? super Response<Unit>> continuation);

    /**
     * Sends an UpdateOrderRequest as the PUT body to the same URL that cancelOrder deletes.
     */
    @PUT("/retail/v1/customers-management/customers/me/orders/online/{order_id}")
    Object updateOrder(
        @HeaderMap @NotNull Map<String, String> headers,
        @Path(value = "order_id", encoded = true) @NotNull String orderId,
        @Body @NotNull UpdateOrderRequest body,
        @NotNull Continuation<? super Response<Unit>> continuation);

}
