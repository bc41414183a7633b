/*
 * Declares the Retrofit endpoints for the current user's basket under
 * retail/v4/mof/basket_management/baskets/me. Each method is a Kotlin suspend function as seen
 * from Java. The trailing Continuation receives the result, and the Object return is either the
 * suspension marker or the value. Headers are supplied per call as a map. Every call yields a
 * Response<BasketListResponse>, so HTTP error statuses come back as a Response to inspect rather
 * than as thrown exceptions, while network and conversion failures still throw.
 */
package basket.api;

import androidx.annotation.Nullable;

import com.cysanex.fid.android.basket.data.api.entities.v4.request.AddPromoRequest;
import com.cysanex.fid.android.basket.data.api.entities.v4.request.BasketYieldFeesRequest;
import com.cysanex.fid.android.basket.data.api.entities.v4.request.BookUnBookSlotRequest;
import com.cysanex.fid.android.basket.data.api.entities.v4.request.FacilityServiceRequest;
import com.cysanex.fid.android.basket.data.api.entities.v4.request.ShippingTypeRequest;
import com.cysanex.fid.android.basket.data.api.entities.v4.request.SwitchFacilityServiceRequest;
import com.cysanex.fid.android.basket.data.api.entities.v4.request.SynchronizeBasketRequest;
import com.cysanex.fid.android.basket.data.api.entities.v4.request.UpdateOfferRequest;
import com.cysanex.fid.android.basket.data.api.entities.v4.response.BasketListResponse;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

import java.util.Map;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;

public interface BasketApi {

  /**
   * The bare baskets/me path is shared by four methods that differ only by verb: this PUT sends a
   * SynchronizeBasketRequest, GET reads, DELETE removes sub-baskets and POST sends a
   * FacilityServiceRequest.
   */
  @PUT("retail/v4/mof/basket_management/baskets/me")
  @Nullable
  Object syncBasket(
      @HeaderMap @NotNull Map<String, String> headers,
      @Body @NotNull SynchronizeBasketRequest payload,
      @NotNull Continuation<? super Response<BasketListResponse>> continuation);

  /**
   * Sent as a PUT with a ShippingTypeRequest body, and answered with the same basket list shape as
   * every other call here.
   */
  @PUT("retail/v4/mof/basket_management/baskets/me/shipping_types")
  @Nullable
  Object getShippingTypes(
      @HeaderMap @NotNull Map<String, String> headers,
      @Body @NotNull ShippingTypeRequest payload,
      @NotNull Continuation<? super Response<BasketListResponse>> dos);

  /**
   * No body is sent; the sub-basket is chosen only by the sub_basket_id query value, for example
   * promo_code?sub_basket_id=A1.
   */
  @DELETE("retail/v4/mof/basket_management/baskets/me/promo_code")
  @Nullable
  Object deletePromoCode(
      @HeaderMap @NotNull Map<String, String> headers,
      @Query("sub_basket_id") @NotNull String subBasketId,
      @NotNull Continuation<? super Response<BasketListResponse>> continuation);

  @PUT("retail/v4/mof/basket_management/baskets/me/facility_service")
  @Nullable
  Object switchFacilityService(
      @HeaderMap @NotNull Map<String, String> headers,
      @Body @NotNull SwitchFacilityServiceRequest swichFacility,
      @NotNull Continuation<? super Response<BasketListResponse>> dos);

  @PUT("retail/v4/mof/basket_management/baskets/me/slot")
  @Nullable
  Object bookSlot(
      @HeaderMap @NotNull Map<String, String> headers,
      @Body @NotNull BookUnBookSlotRequest payload,
      @NotNull Continuation<? super Response<BasketListResponse>> continuation);

  /**
   * gtin and sub_basket_id select the offer to remove, and the boolean goes out as the text true
   * or false under synchronize.
   */
  @DELETE("retail/v4/mof/basket_management/baskets/me/offers")
  @Nullable
  Object removeOffer(
      @HeaderMap @NotNull Map<String, String> headers,
      @Query("gtin") @NotNull String gtin,
      @Query("sub_basket_id") @NotNull String subBasketId,
      @Query("synchronize") boolean synchronize,
      @NotNull Continuation<? super Response<BasketListResponse>> dos);

  @GET("retail/v4/mof/basket_management/baskets/me")
  @Nullable
  Object getBasket(
      @HeaderMap @NotNull Map<String, String> headers,
      @NotNull Continuation<? super Response<BasketListResponse>> continuation);

  /**
   * sub_basket_ids is one query value, so several identifiers must be combined into a single
   * string by the caller before this call.
   */
  @DELETE("retail/v4/mof/basket_management/baskets/me")
  @Nullable
  Object deleteBaskets(
      @HeaderMap @NotNull Map<String, String> headers,
      @Query("sub_basket_ids") @NotNull String subBasketIds,
      @NotNull Continuation<? super Response<BasketListResponse>> dos);

  /**
   * Takes nothing but headers; updateYieldFees is the PUT on the same path that sends a
   * BasketYieldFeesRequest.
   */
  @DELETE("retail/v4/mof/basket_management/baskets/me/yield_fees")
  @Nullable
  Object deleteYieldFees(
      @HeaderMap @NotNull Map<String, String> headers,
      @NotNull Continuation<? super Response<BasketListResponse>> dos);

  @POST("retail/v4/mof/basket_management/baskets/me")
  @Nullable
  Object postFacilityService(
      @HeaderMap @NotNull Map<String, String> headers,
      @Body @NotNull FacilityServiceRequest swichFacility,
      @NotNull Continuation<? super Response<BasketListResponse>> dos);

  @PUT("retail/v4/mof/basket_management/baskets/me/offers")
  @Nullable
  Object updateOffer(
      @HeaderMap @NotNull Map<String, String> headers,
      @Body @NotNull UpdateOfferRequest payload,
      @NotNull Continuation<? super Response<BasketListResponse>> continuation);

  @PUT("retail/v4/mof/basket_management/baskets/me/yield_fees")
  @Nullable
  Object updateYieldFees(
      @HeaderMap @NotNull Map<String, String> headers,
      @Body @NotNull BasketYieldFeesRequest feesRequestDto,
      @NotNull Continuation<? super Response<BasketListResponse>> dos);

  /**
   * Shares the promo_code path with deletePromoCode; adding uses PUT with an AddPromoRequest body,
   * while removing uses DELETE with a query value.
   */
  @PUT("retail/v4/mof/basket_management/baskets/me/promo_code")
  @Nullable
  Object addPromoCode(
      @HeaderMap @NotNull Map<String, String> headers,
      @Body @NotNull AddPromoRequest payload,
      @NotNull Continuation<? super Response<BasketListResponse>> continuation);
}
