/*
 * Declares the Retrofit suspend endpoints for creating an order, confirming its payment and
 * fetching the pass card subscription page. Order creation and the two payment validations take
 * their headers as a map, so callers assemble the full header set themselves. The pass card call
 * takes its two headers as separate strings. Every result is a Response, so HTTP failures come
 * back as values, not exceptions.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.services;

import org.jetbrains.annotations.Nullable;

import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffCreateOrderBody;
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffCreateOrderResponse;
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffPassCardUrlResponse;
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffValidateOnSitePaymentBody;
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffValidateOnlinePaymentBody;
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffValidateOrderResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

import java.util.Map;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;

public interface BffPaymentApiService {

    /**
     * Each map entry becomes one request header. The three map-based methods in this interface
     * take no separate access-token or Authorization parameters.
     */
    @POST("customers/me/orders")
    Object createOrder(@HeaderMap @NotNull Map<String, String> headers,
                       @Body @NotNull BffCreateOrderBody payload,
                       @NotNull Continuation<? super Response<BffCreateOrderResponse>> continuation);

    /**
     * On-site and online validation call the same PUT path. The on-site call names the order
     * through the order_id query parameter; for example, "42" gives
     * customers/me/orders/payment?order_id=42.
     */
    @PUT("customers/me/orders/payment")
    Object validateOnSitePayment(@HeaderMap @NotNull Map<String, String> headers,
                                 @Body @NotNull BffValidateOnSitePaymentBody payload,
                                 @Query("order_id") @NotNull String orderId,
                                 @NotNull Continuation<? super Response<BffValidateOrderResponse>> continuation);

    /**
     * Unlike the on-site call, this one adds no query parameter, so the request carries only the
     * header map and a BffValidateOnlinePaymentBody.
     */
    @PUT("customers/me/orders/payment")
    Object validateOnlinePayment(@HeaderMap @NotNull Map<String, String> headers,
                                 @Body @NotNull BffValidateOnlinePaymentBody payload,
                                 @NotNull Continuation<? super Response<BffValidateOrderResponse>> continuation
                                 );

    /** The page where a signed-in customer subscribes to the pass card. */
    @GET("customers/me/pass_card/subscription_url")
    Object getPassCardSubscriptionUrl(@Header("Authorization") @NotNull String idToken,
                                      @Header("access-token") @NotNull String authToken,
                                      @NotNull Continuation<? super Response<BffPassCardUrlResponse>> continuation);
}
