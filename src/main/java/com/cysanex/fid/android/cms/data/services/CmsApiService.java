/*
 * Declares the Retrofit endpoints for CMS and utility content; each method is a Kotlin suspend
 * function, so Java sees a trailing Continuation that receives the decoded result. Every call
 * takes a header map supplied by the caller, path values fill the braces in the relative URL, and
 * the base URL comes from whichever Retrofit instance creates the service. Methods typed with
 * Response<...> expose the status and error body to the caller, while those returning the entity
 * directly fail the coroutine on a non-2xx status.
 */
package com.cysanex.fid.android.cms.data.services;

import com.cysanex.fid.android.cms.data.entities.BobCarouselItemDetailResponse;
import com.cysanex.fid.android.cms.data.entities.BobCarouselResponse;
import com.cysanex.fid.android.cms.data.entities.CarouselsCmsResponse;
import com.cysanex.fid.android.cms.data.entities.CmsCarouselResponse;
import com.cysanex.fid.android.cms.data.entities.DeliveryRatePojo;
import com.cysanex.fid.android.cms.data.entities.MobileEditorialResponse;
import com.cysanex.fid.android.cms.data.entities.PostalCodeEligibilityResponse;
import com.cysanex.fid.android.cms.data.entities.PrimeCmsResponse;
import com.cysanex.fid.android.cms.data.entities.StorePetrolInfoPojo;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.Map;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

import retrofit2.Response;

public interface CmsApiService {
   /**
    * postalCode is URL-encoded into the path segment; basketTypes is appended as the basket_types
    * query parameter.
    */
   @GET("retail/v1/utilities-management/utilities/eligibility/{postalCode}")
   @Nullable
   Object getPostalCodeEligibility(@Path("postalCode") @NotNull String postalCode, @Query("basket_types") @NotNull String basketTypes, @HeaderMap @NotNull Map<String, String> headers, @NotNull Continuation<? super PostalCodeEligibilityResponse> continuation);

   /**
    * The slug and meti_reference query are fixed in the URL itself, so the two delivery-rate calls
    * differ only by slug.
    */
   @GET("retail/v1/mof/content_management/editorial_page?slug=/lex-tarif-livraison-app&meti_reference=6")
   @Nullable
   Object fetchH1h3DeliveryRate(@HeaderMap @NotNull Map<String, String> headers, @NotNull Continuation<? super DeliveryRatePojo> continuation);

   @GET("retail/v1/mof/content_management/editorial_page?slug=/clcv-tarif-livraison-app&meti_reference=6")
   @Nullable
   Object fetchClcvDeliveryRate(@HeaderMap @NotNull Map<String, String> headers, @NotNull Continuation<? super DeliveryRatePojo> continuation);

   /**
    * minefiCode is an int, so it is written into the path in decimal form.
    */
   @GET("retail/v1/mof/content_management/gas_stations/{minefi_code}")
   @Nullable
   Object fetchPetrolInfo(@Path("minefi_code") int minefiCode, @HeaderMap @NotNull Map<String, String> headers, @NotNull Continuation<? super StorePetrolInfoPojo> continuation);

   /**
    * Returns the raw Response, so the caller must check isSuccessful and handle a null body on
    * failure.
    */
   @GET("retail/v1/utilities-management/utilities/loyalty_prime_types")
   @Nullable
   Object fetchPrimesFid(@HeaderMap @NotNull Map<String, String> headers, @NotNull Continuation<? super Response<PrimeCmsResponse>> continuation);

   @GET("retail/v1/utilities-management/utilities/ecom_carousel/{carousel_number}/{meti_ref}")
   @Nullable
   Object getCmsCarousel(@Path("carousel_number") int carouselNumber, @Path("meti_ref") @NotNull String metiRef, @HeaderMap @NotNull Map<String, String> headers, @NotNull Continuation<? super Response<CmsCarouselResponse>> continuation);

   @GET("retail/v1/utilities-management/utilities/store_news/{code_anabel}")
   @Nullable
   Object getBobCarousel(@Path("code_anabel") @NotNull String codeAnabel, @HeaderMap @NotNull Map<String, String> headers, @NotNull Continuation<? super Response<BobCarouselResponse>> continuation);

   @GET("retail/v1/utilities-management/utilities/store_news/detail/{slug}")
   @Nullable
   Object getBobCarouselItemBySlug(@Path("slug") @NotNull String slug, @HeaderMap @NotNull Map<String, String> headers, @NotNull Continuation<? super Response<BobCarouselItemDetailResponse>> continuation);

   /**
    * utilityId fills the path segment and id is sent as a separate id query parameter.
    */
   @GET("retail/v1/utilities-management/utilities/mobile_editorial/{utility_id}")
   @Nullable
   Object getMobileEditorial(@Path("utility_id") @NotNull String utilityId, @Query("id") @NotNull String id, @HeaderMap @NotNull Map<String, String> headers, @NotNull Continuation<? super Response<MobileEditorialResponse>> continuation);

   /**
    * Parameter order differs from the other methods, but Retrofit binds by annotation, so putting
    * headers first does not change the request.
    */
   @GET("retail/v1/mof/content_management/carousels/{store_meti_reference}")
   @Nullable
   Object getStoreCmsCarousel(@HeaderMap @NotNull Map<String, String> headers, @Path("store_meti_reference") @NotNull String storeMetiReference, @Query("facility_id") @NotNull String facilityId, @NotNull Continuation<? super Response<CarouselsCmsResponse>> continuation);
}
