/*
 * Declares one Retrofit suspend PUT that switches the basket's facility service using the given
 * body and headers, returning the resulting basket list wrapped in Response; as a suspend function
 * it ends with a Continuation and returns Object.
 */
package com.cysanex.fid.android.basket.data.api.services;

import com.cysanex.fid.android.basket.data.api.entities.bff.request.SwitchFacilityBody;
import com.cysanex.fid.android.basket.data.api.entities.bff.response.BffBasketListResponse;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.PUT;

import java.util.Map;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;

public interface BffSwitchFacilityService {

    @PUT("customers/me/baskets/facility_service")
    @Nullable
    Object switchFacility(@HeaderMap @NotNull Map<String, String> headers, @Body @NotNull SwitchFacilityBody switchFacilityBody, @NotNull Continuation<? super Response<BffBasketListResponse>> continuation);
}
