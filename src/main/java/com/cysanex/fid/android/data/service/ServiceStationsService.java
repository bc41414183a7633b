/*
 * Calls the gas station loyalty endpoints: one GET reads the current campaigns and one multipart
 * POST uploads a receipt photo with its timestamp. Both take the caller's header map.
 */
package com.cysanex.fid.android.data.service;

import com.cysanex.fid.android.data.entities.CurrentCampaignsResponse;
import com.cysanex.fid.android.data.entities.ServiceStationsTicketCardResponse;

import java.util.Map;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ServiceStationsService {

    /**
     * The type=current query is fixed in the path string, so this method cannot request other
     * campaign types.
     */
    @GET("retail/v1/mof/gaz_stations/loyalty/campaigns?type=current")
    Object fetchCurrentCampaign(
        @HeaderMap @NotNull Map<String, String> headers,
        @NotNull Continuation<? super Response<CurrentCampaignsResponse>> continuation);

    @Multipart
    @POST("retail/v1/mof/gaz_stations/loyalty/loyalty_card/one/receipts")
    Object sendTicketCard(
        @HeaderMap @NotNull Map<String, String> headers,
        @Part @NotNull MultipartBody.Part image,
        @Part("photoTimestamp") @NotNull RequestBody photoTimestamp,
        @NotNull Continuation<? super Response<ServiceStationsTicketCardResponse>> continuation);
}
