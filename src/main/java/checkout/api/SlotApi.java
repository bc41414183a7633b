/*
 * Declares the Retrofit endpoints for delivery slots as suspending calls: the trailing
 * Continuation receives a Response, and the declared Object return lets the coroutine either
 * suspend or hand back the result. The yield, H1/H3 and OMR lookups POST different request body
 * types to the same service path, and the facility service id fills the path segment.
 */
package checkout.api;

import nullability.Nullable;

import com.cysanex.fid.android.checkout.data.api.entities.v2.request.SlotH1h3RequestBody;
import com.cysanex.fid.android.checkout.data.api.entities.v2.request.SlotOMRRequestBody;
import com.cysanex.fid.android.checkout.data.api.entities.v2.request.SlotYieldServiceRequestBody;
import com.cysanex.fid.android.checkout.data.api.entities.v2.response.SlotExpressResponse;
import com.cysanex.fid.android.checkout.data.api.entities.v2.response.SlotListResponse;
import com.cysanex.fid.android.checkout.data.api.entities.v2.response.SlotResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;

/**
 * Retrofit interface containing endpoints used to fetch Slots
 */
public interface SlotApi {

    /**
     * Express slots come from a GET, with the facility service id sent as a query parameter rather
     * than in the path.
     */
    @GET("retail/v2/mof/one_slot/slots/express")
    @Nullable
    Object getExpressSlots(
      @Query("facility_service_id") @NotNull String orderFacility,
      @NotNull Continuation<? super Response<SlotExpressResponse>> continuation
    );

    // yield
    @POST("retail/v2/mof/one_slot/service/{facility_service_id}/slots")
    @Nullable
    Object getYieldSlots(
          @Path("facility_service_id") @NotNull String orderFacility,
          @Body @NotNull SlotYieldServiceRequestBody requestBody,
          @NotNull Continuation<? super Response<SlotListResponse>> continuation
    );

    // h1/h3
    @POST("retail/v2/mof/one_slot/service/{facility_service_id}/slots")
    @Nullable
    Object getH1h3Slots(
        @Path("facility_service_id") @NotNull String orderFacility,
        @Body @NotNull SlotH1h3RequestBody requestBody,
        @NotNull Continuation<? super Response<SlotListResponse>> continuation
    );

    // OMR
    @POST("retail/v2/mof/one_slot/service/{facility_service_id}/slots")
    @Nullable
    Object getOmrSlots(
            @Path("facility_service_id") @NotNull String orderFacility,
            @Body @NotNull SlotOMRRequestBody requestBody,
            @NotNull Continuation<? super Response<SlotListResponse>> continuation
    );

    /**
     * Uses the same service path as the body-carrying POST lookups but sends no request body.
     */
    @POST("retail/v2/mof/one_slot/service/{facility_service_id}/slots"
    )
    @Nullable
    Object getServiceSlots(
        @Path("facility_service_id") @NotNull String orderFacility,
        @NotNull Continuation<? super Response<SlotListResponse>> continuation
    );

    /**
     * Fetches one slot: the slot id fills the path and the facility service id goes into the query
     * string.
     */
    @GET("retail/v2/mof/one_slot/slots/{id}"
    )
    @Nullable
    Object getSlot(
          @Path("id") @NotNull String slotId,
          @Query("facility_service_id") @NotNull String facilityServiceId,
          @NotNull Continuation<? super Response<SlotResponse>> continuation
    );
}
