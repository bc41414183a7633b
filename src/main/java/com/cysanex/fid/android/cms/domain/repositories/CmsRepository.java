package com.cysanex.fid.android.cms.domain.repositories;

import com.cysanex.fid.android.cms.data.entities.BobCarouselItemDetailResponseDetails;
import com.cysanex.fid.android.cms.data.entities.BobCarouselResponseCarouselItemData;
import com.cysanex.fid.android.cms.data.entities.CarouselsCmsResponse;
import com.cysanex.fid.android.cms.domain.models.CarouselDomainModel;
import com.cysanex.fid.android.cms.domain.models.LoyaltyBonusEntity;
import com.cysanex.fid.android.cms.domain.models.MobileEditorialDomain;
import com.cysanex.fid.android.domain.models.basket.BasketType;

import java.util.List;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

/**
 * Suspend-style contract: each method takes a Continuation and returns Object, so a Java caller
 * gets either the value or the coroutine suspension marker.
 */
public interface CmsRepository {
   /**
    * The carousel is wrapped in a kotlin Result rather than returned bare.
    */
   @Nullable
   Object getCmsCarousel_0E7RQCE(int idCarousel, @NotNull String locale, @NotNull Continuation<? super Result<CarouselDomainModel>> continuation);

   /**
    * Fetches the store carousel.
    * @param locale `locale` (String) of the carousel
    * @param continuation Continuation callback
    * @return a [Result] containing the [CarouselsCmsResponse] associated with the [InstoreCarouselCode]
    */
   @Nullable
   Object getStoreCmsCarousel_0E7RQCE(@NotNull String locale, @NotNull String InstoreCarouselCode, @NotNull Continuation<? super Result<CarouselsCmsResponse>> continuation);

   @Nullable
   Object getMobileEditorial_0E7RQCE(@NotNull String digitalMobileEditorialId, @NotNull String gtmData, @NotNull Continuation<? super Result<MobileEditorialDomain>> continuation);

   /**
    * Unlike the Result-returning methods, the item list here and the item detail below come back
    * unwrapped.
    */
   @Nullable
   Object getBobCarouselItems(@NotNull String slug, @NotNull Continuation<? super List<BobCarouselResponseCarouselItemData>> continuation);

   @Nullable
   Object getBobCarouselItemBySlug(@NotNull String slug, @NotNull Continuation<? super BobCarouselItemDetailResponseDetails> continuation);

   /**
    * Returns whether delivery is available for the given store id and basket types.
    * @param idStore Store Id
    * @param basketList basket types to check
    */
   @Nullable
   Object getDeliveryEligibility_P0bb7Ak(@NotNull String idStore, @NotNull List<? extends BasketType> basketList, @NotNull Continuation<? super Result<Boolean>> $completion);

   /**
    * @return a [Result] containing the [LoyaltyBonusEntity]
    */
   @Nullable
   Object fetchLoyaltyBonus_IoAF18A(@NotNull Continuation<? super Result<LoyaltyBonusEntity>> $completion);
}
