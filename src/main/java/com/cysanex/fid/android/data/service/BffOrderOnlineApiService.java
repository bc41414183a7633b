/*
 * Reads online orders: one call pages through the list and the other fetches a single order by id,
 * both with the caller's headers.
 */
package com.cysanex.fid.android.data.service;

import com.cysanex.fid.android.data.entities.OHMOrdersOnlineData;
import com.cysanex.fid.android.data.entities.OrdersOnlineDetailsData;

import java.util.Map;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface BffOrderOnlineApiService {
    /**
     * The leading slash resolves the path from the host root and drops any path in the base URL.
     * Retrofit leaves out a query parameter whose value is null, so null scrollhash or
     * scrollpaging sends the request without it.
     */
    @GET("/retail/v1/customers-management/customers/me/orders/online")
    Object orderList(
        @HeaderMap @NotNull Map<String, String> headers,
        @Query(value = "scrollhash", encoded = false) @Nullable String scrollHash,
        @Query(value = "scrollpaging", encoded = false) @Nullable String scrollPaging,
        @NotNull Continuation<? super Response<OHMOrdersOnlineData>> continuation);

    /**
     * With encoded = true, orderId is inserted as is, so a '/' or '?' in the value changes the URL
     * instead of being escaped.
     */
    @GET("/retail/v1/customers-management/customers/me/orders/online/{order_id}")
    Object orderDetail(
        @HeaderMap @NotNull Map<String, String> headers,
        @Path(value = "order_id", encoded = true) @NotNull String orderId,
        @NotNull Continuation<? super Response<OrdersOnlineDetailsData>> continuation);


}
