/*
 * Covers in-store order history and online order refunds: paging through offline orders, fetching
 * one transaction, downloading its bill or bank receipt as raw PDF bytes, and reading or
 * submitting a refund for an online order. Each call takes the caller's header map and returns a
 * Retrofit Response, so a non-2xx status comes back as an unsuccessful Response rather than an
 * exception. An offline transaction is addressed by a store GLN plus a transaction key, with an
 * optional date key sent as a query parameter.
 */
package com.cysanex.fid.android.data.service;

import com.cysanex.fid.android.bff_data_shared.data.api.entities.OrderRefundResponseData;
import com.cysanex.fid.android.bff_data_shared.data.api.entities.RefundOrderBody;
import com.cysanex.fid.android.data.entities.APIMOrdersOfflineData;
import com.cysanex.fid.android.data.entities.APIMOrdersOfflineDetailsResponseData;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface OrderOfflineApiService {
    /**
     * A null dateKey leaves out date_key, and the GLN and key are URL-encoded into the path.
     */
    @GET("retail/v1/customers-management/customers/me/orders/offline/stores/{orderGln}/transactions/{orderKey}")
    Object orderDetail(
        @HeaderMap @NotNull Map<String, String> headers,
        @Path("orderGln") @NotNull String orderGln,
        @Path("orderKey") @NotNull String orderKey,
        @Query("date_key") @Nullable String dateKey,
        @NotNull Continuation<? super Response<APIMOrdersOfflineDetailsResponseData>> continuation);

    /**
     * The Loyalty-card-Id header is added next to the header map's entries, so if the map also has
     * that name, both values are sent. The leading slash resolves from the host root, and null
     * scroll values drop their query parameters.
     */
    @GET("/retail/v1/customers-management/customers/me/orders/offline")
    Object orderList(
        @HeaderMap @NotNull Map<String, String> headers,
        @Header("Loyalty-card-Id") @NotNull String loyaltyCardId,
        @Query("scrollhash") @Nullable String scrollHash,
        @Query("scrollpaging") @Nullable String scrollPaging,
        @NotNull Continuation<? super Response<APIMOrdersOfflineData>> continuation);

    @GET("retail/v1/customers-management/customers/me/orders/offline/bankreceipt/stores/{gln}/transactions/{transaction_key}/pdf")
    Object downloadBankReceipt(
        @HeaderMap @NotNull Map<String, String> headers,
        @Path("gln") @NotNull String gln,
        @Path("transaction_key") @NotNull String transactionKey,
        @Query("date_key") @Nullable String dateKey,
        @NotNull Continuation<? super Response<ResponseBody>> continuation);

    /**
     * This is orderDetail's path with /pdf appended, so the same GLN, key and date key give the
     * bill for that transaction.
     */
    @GET("retail/v1/customers-management/customers/me/orders/offline/stores/{orderGln}/transactions/{orderKey}/pdf")
    Object downloadOrderBill(
        @HeaderMap @NotNull Map<String, String> headers,
        @Path("orderGln") @NotNull String orderGln,
        @Path("orderKey") @NotNull String orderKey,
        @Query("date_key") @Nullable String dateKey,
        @NotNull Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Reads refund data for an online order; encoded = false escapes reserved characters in
     * orderId.
     */
    @GET("retail/v1/customers-management/customers/me/orders/online/{order_id}/refund")
    Object getRefundOrder(
        @HeaderMap @NotNull Map<String, String> headers,
        @Path(value = "order_id", encoded = false) @NotNull String orderId,
        @NotNull Continuation<? super Response<OrderRefundResponseData>> continuation);

    /**
     * Uses the same URL as getRefundOrder but POSTs a RefundOrderBody; the Unit result leaves only
     * the status code for the caller.
     */
    @POST("retail/v1/customers-management/customers/me/orders/online/{order_id}/refund")
    Object submitRefundOrder(
        @HeaderMap @NotNull Map<String, String> headers,
        @Path(value = "order_id") @NotNull String orderId,
        @Body @NotNull RefundOrderBody body,
        @NotNull Continuation<? super Response<Unit>> continuation);

}
