package basket.api;

import nullability.Nullable2;

import com.cysanex.fid.android.basket.data.api.entities.v4.request.AddPromoRequest;
import com.cysanex.fid.android.basket.data.api.entities.v4.request.BasketYieldFeesRequest;
import com.cysanex.fid.android.basket.data.api.entities.v4.request.BookUnBookSlotRequest;
import com.cysanex.fid.android.basket.data.api.entities.v4.request.FacilityServiceRequest;
import com.cysanex.fid.android.basket.data.api.entities.v4.request.ShippingTypeRequest;
import com.cysanex.fid.android.basket.data.api.entities.v4.request.SwitchFacilityServiceRequest;
import com.cysanex.fid.android.basket.data.api.entities.v4.request.SynchronizeBasketRequest;
import com.cysanex.fid.android.basket.data.api.entities.v4.request.UpdateOfferRequest;
import com.cysanex.fid.android.basket.data.api.entities.v4.response.BasketListResponse;

import el.a_2;
import el.b_2;
import el.f_2;
import el.j_2;
import el.o_2;
import el.p_2;
import el.t_2;

import java.util.Map;

import kotlin.coroutines.c_2;

import org.jetbrains.annotations.NotNull;

import retrofit2.x_2;

/**
 * Every call takes a header map first and a continuation last. Each call yields the full basket
 * list response, whatever part of the basket it changes.
 */
public interface BasketApi {

  @p_2("retail/v4/mof/basket_management/baskets/me")
  @Nullable2
  Object syncBasket(
      @j_2 @NotNull Map<String, String> headers,
      @a_2 @NotNull SynchronizeBasketRequest payload,
      @NotNull c_2<? super x_2<BasketListResponse>> continuation);

  @p_2("retail/v4/mof/basket_management/baskets/me/shipping_types")
  @Nullable2
  Object getShippingTypes(
      @j_2 @NotNull Map<String, String> headers,
      @a_2 @NotNull ShippingTypeRequest payload,
      @NotNull c_2<? super x_2<BasketListResponse>> dos);

  /**
   * The sub-basket is named by the sub_basket_id value and not by a payload object.
   */
  @b_2("retail/v4/mof/basket_management/baskets/me/promo_code")
  @Nullable2
  Object deletePromoCode(
      @j_2 @NotNull Map<String, String> headers,
      @t_2("sub_basket_id") @NotNull String subBasketId,
      @NotNull c_2<? super x_2<BasketListResponse>> continuation);

  @p_2("retail/v4/mof/basket_management/baskets/me/facility_service")
  @Nullable2
  Object switchFacilityService(
      @j_2 @NotNull Map<String, String> headers,
      @a_2 @NotNull SwitchFacilityServiceRequest swichFacility,
      @NotNull c_2<? super x_2<BasketListResponse>> dos);

  @p_2("retail/v4/mof/basket_management/baskets/me/slot")
  @Nullable2
  Object bookSlot(
      @j_2 @NotNull Map<String, String> headers,
      @a_2 @NotNull BookUnBookSlotRequest payload,
      @NotNull c_2<? super x_2<BasketListResponse>> continuation);

  /**
   * gtin and sub_basket_id pick the offer. The synchronize flag is sent next to them as a third
   * named value.
   */
  @b_2("retail/v4/mof/basket_management/baskets/me/offers")
  @Nullable2
  Object removeOffer(
      @j_2 @NotNull Map<String, String> headers,
      @t_2("gtin") @NotNull String gtin,
      @t_2("sub_basket_id") @NotNull String subBasketId,
      @t_2("synchronize") boolean synchronize,
      @NotNull c_2<? super x_2<BasketListResponse>> dos);

  /**
   * Shares its path with syncBasket, deleteBaskets and postFacilityService. Only the method
   * annotation and the parameters tell these four calls apart.
   */
  @f_2("retail/v4/mof/basket_management/baskets/me")
  @Nullable2
  Object getBasket(
      @j_2 @NotNull Map<String, String> headers,
      @NotNull c_2<? super x_2<BasketListResponse>> continuation);

  /**
   * sub_basket_ids is a single String, so the caller has to pack several ids into that one value.
   */
  @b_2("retail/v4/mof/basket_management/baskets/me")
  @Nullable2
  Object deleteBaskets(
      @j_2 @NotNull Map<String, String> headers,
      @t_2("sub_basket_ids") @NotNull String subBasketIds,
      @NotNull c_2<? super x_2<BasketListResponse>> dos);

  @b_2("retail/v4/mof/basket_management/baskets/me/yield_fees")
  @Nullable2
  Object deleteYieldFees(
      @j_2 @NotNull Map<String, String> headers,
      @NotNull c_2<? super x_2<BasketListResponse>> dos);

  /**
   * Carries a FacilityServiceRequest on the bare basket path. switchFacilityService uses the
   * facility_service sub-path with a different request type.
   */
  @o_2("retail/v4/mof/basket_management/baskets/me")
  @Nullable2
  Object postFacilityService(
      @j_2 @NotNull Map<String, String> headers,
      @a_2 @NotNull FacilityServiceRequest swichFacility,
      @NotNull c_2<? super x_2<BasketListResponse>> dos);

  @p_2("retail/v4/mof/basket_management/baskets/me/offers")
  @Nullable2
  Object updateOffer(
      @j_2 @NotNull Map<String, String> headers,
      @a_2 @NotNull UpdateOfferRequest payload,
      @NotNull c_2<? super x_2<BasketListResponse>> continuation);

  @p_2("retail/v4/mof/basket_management/baskets/me/yield_fees")
  @Nullable2
  Object updateYieldFees(
      @j_2 @NotNull Map<String, String> headers,
      @a_2 @NotNull BasketYieldFeesRequest feesRequestDto,
      @NotNull c_2<? super x_2<BasketListResponse>> dos);

  @p_2("retail/v4/mof/basket_management/baskets/me/promo_code")
  @Nullable2
  Object addPromoCode(
      @j_2 @NotNull Map<String, String> headers,
      @a_2 @NotNull AddPromoRequest payload,
      @NotNull c_2<? super x_2<BasketListResponse>> continuation);
}
