/*
 * Handles checkout payments through two route families. The v3 checkout payments path takes a POST
 * from initPayment, PUTs from confirmPayment and confirmByOrderId, and a DELETE on its loyalty
 * sub-path. The v1 customer orders routes list payment methods, read e-pay and conecs card
 * balances, and update the order contact. Every call takes the caller's header map and returns a
 * Retrofit Response.
 */
package com.cysanex.fid.android.data.service;

import com.cysanex.fid.android.data.entities.BffEpayCardResponse;
import com.cysanex.fid.android.data.entities.BffPaymentMethodsResponse;
import com.cysanex.fid.android.data.entities.BffTicketRestaurantResponse;
import com.cysanex.fid.android.data.entities.ConfirmPaymentRequestBody;
import com.cysanex.fid.android.data.entities.ConfirmPaymentResponse;
import com.cysanex.fid.android.data.entities.EpayCardBody;
import com.cysanex.fid.android.data.entities.InitPaymentResponse;
import com.cysanex.fid.android.data.entities.InitiatePaymentOrderBody;
import com.cysanex.fid.android.data.entities.PaymentMethodsBody;
import com.cysanex.fid.android.data.entities.TicketRestaurantBody;
import com.cysanex.fid.android.data.entities.UpdateAddressBody;
import com.cysanex.fid.android.data.entities.ValidatePaymentBody;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PaymentApiService {
    /**
     * Sends a ValidatePaymentBody, not the ConfirmPaymentRequestBody used by confirmPayment, to
     * the payments path plus the order id, and parses the same ConfirmPaymentResponse.
     */
    @PUT("retail/v3/mof/checkout_management/checkout/me/payments/{orderId}")
    Object confirmByOrderId(
        @HeaderMap @NotNull Map<String, String> headers,
        @Path("orderId") @NotNull String orderId,
        @Body @NotNull ValidatePaymentBody confirmPaymentResponse,
        @NotNull Continuation<? super Response<ConfirmPaymentResponse>> continuation);

    /**
     * Same path as initPayment; only the HTTP method tells them apart, PUT here and POST there.
     */
    @PUT("retail/v3/mof/checkout_management/checkout/me/payments")
    Object confirmPayment(
        @HeaderMap @NotNull Map<String, String> headers,
        @Body @NotNull ConfirmPaymentRequestBody confirmPaymentBody,
        @NotNull Continuation<? super Response<ConfirmPaymentResponse>> continuation);

    /**
     * Deletes under the loyalty sub-path rather than the plain payments path and still parses a
     * ConfirmPaymentResponse.
     */
    @DELETE("retail/v3/mof/checkout_management/checkout/me/payments/loyalty/{orderId}")
    Object cancelPayment(
        @HeaderMap @NotNull Map<String, String> headers,
        @Path("orderId") @NotNull String orderId,
        @NotNull Continuation<? super Response<ConfirmPaymentResponse>> continuation);

    /**
     * Uses POST with a PaymentMethodsBody, so its data goes in the request body rather than in
     * query parameters.
     */
    @POST("retail/v1/customers-management/customers/me/orders/payment/methods")
    Object paymentMethods(
        @HeaderMap @NotNull Map<String, String> headers,
        @Body @NotNull PaymentMethodsBody paymentMethodsBody,
        @NotNull Continuation<? super Response<BffPaymentMethodsResponse>> continuation);

    /**
     * The EpayCardBody goes in the request body, so nothing from it appears in the URL or query
     * string.
     */
    @POST("retail/v1/customers-management/customers/me/orders/payment/epay/balance")
    Object getEpayBalance(
        @HeaderMap @NotNull Map<String, String> headers,
        @Body @NotNull EpayCardBody epayCardBody,
        @NotNull Continuation<? super Response<BffEpayCardResponse>> continuation);

    /**
     * Same shape as getEpayBalance but on the conecs route with a TicketRestaurantBody.
     */
    @POST("retail/v1/customers-management/customers/me/orders/payment/conecs/balance")
    Object getTicketRestaurantBalance(
        @HeaderMap @NotNull Map<String, String> headers,
        @Body @NotNull TicketRestaurantBody tiketRestaurantBody,
        @NotNull Continuation<? super Response<BffTicketRestaurantResponse>> continuation);

    /**
     * POST to the same v3 payments path that confirmPayment PUTs to, returning
     * InitPaymentResponse.
     */
    @POST("retail/v3/mof/checkout_management/checkout/me/payments")
    Object initPayment(
        @HeaderMap @NotNull Map<String, String> headers,
        @Body @NotNull InitiatePaymentOrderBody paymentInitBody,
        @NotNull Continuation<? super Response<InitPaymentResponse>> continuation);

    /**
     * The order id goes in the order_id query parameter rather than the path, and the
     * UpdateAddressBody is the PUT body; Unit leaves only the status code.
     */
    @PUT("retail/v1/customers-management/customers/me/orders/customer-contact")
    Object updateAddressBFF(
        @HeaderMap @NotNull Map<String, String> headers,
        @Query("order_id") @NotNull String orderId,
        @Body @NotNull UpdateAddressBody paymentInitBody,
        @NotNull Continuation<? super Response<Unit>> continuation);
}
