package com.cysanex.fid.android.bff_data_shared.data.api.services;

import Vk.k_2;

import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffCreateOrderBody;
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffCreateOrderResponse;
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffValidateOnSitePaymentBody;
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffValidateOnlinePaymentBody;
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffValidateOrderResponse;

import el.a_2;
import el.j_2;
import el.o_2;
import el.p_2;
import el.t_2;

import java.util.Map;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;

/**
 * Unlike the other services, credentials arrive in a headers map built by the caller, so every
 * required entry must already be in it.
 */
public interface BffPaymentApiService {

    @o_2("customers/me/orders")
    @k_2
    Object createOrder(@j_2 @NotNull Map<String, String> headers,
                       @a_2 @NotNull BffCreateOrderBody payload,
                       @NotNull Continuation<? super Response<BffCreateOrderResponse>> continuation);

    /**
     * Shares its route string with validateOnlinePayment. The two differ only by body type and by
     * this extra order_id argument.
     */
    @p_2("customers/me/orders/payment")
    @k_2
    Object validateOnSitePayment(@j_2 @NotNull Map<String, String> headers,
                                 @a_2 @NotNull BffValidateOnSitePaymentBody payload,
                                 @t_2("order_id") @NotNull String orderId,
                                 @NotNull Continuation<? super Response<BffValidateOrderResponse>> continuation);

    @p_2("customers/me/orders/payment")
    @k_2
    Object validateOnlinePayment(@j_2 @NotNull Map<String, String> headers,
                                 @a_2 @NotNull BffValidateOnlinePaymentBody payload,
                                 @NotNull Continuation<? super Response<BffValidateOrderResponse>> continuation
                                 );
}
