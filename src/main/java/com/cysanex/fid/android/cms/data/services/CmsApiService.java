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

import d40.GET;
import d40.HeaderMap;
import d40.Path;
import d40.Query;

import java.util.Map;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import q30.k_2;

import retrofit2.Response;

/**
 * Retrofit API for CMS content. Every method is a Kotlin suspend function, and headers are passed
 * per call rather than fixed here. Methods returning a bare body throw on non-2xx responses. Those
 * wrapped in Response give the status back to the caller instead.
 */
public interface CmsApiService {
   @GET("retail/v1/utilities-management/utilities/eligibility/{postalCode}")
   @k_2
   Object getPostalCodeEligibility(@Path("postalCode") @NotNull String postalCode, @Query("basket_types") @NotNull String basketTypes, @HeaderMap @NotNull Map<String, String> headers, @NotNull Continuation<? super PostalCodeEligibilityResponse> continuation);

   /**
    * Slug and meti_reference are fixed in the URL. The two delivery-rate calls differ only in
    * slug.
    */
   @GET("retail/v1/mof/content_management/editorial_page?slug=/lex-tarif-livraison-app&meti_reference=6")
   @k_2
   Object fetchH1h3DeliveryRate(@HeaderMap @NotNull Map<String, String> headers, @NotNull Continuation<? super DeliveryRatePojo> continuation);

   @GET("retail/v1/mof/content_management/editorial_page?slug=/clcv-tarif-livraison-app&meti_reference=6")
   @k_2
   Object fetchClcvDeliveryRate(@HeaderMap @NotNull Map<String, String> headers, @NotNull Continuation<? super DeliveryRatePojo> continuation);

   /**
    * The code is sent as an int, so its path segment never carries leading zeros.
    */
   @GET("retail/v1/mof/content_management/gas_stations/{minefi_code}")
   @k_2
   Object fetchPetrolInfo(@Path("minefi_code") int minefiCode, @HeaderMap @NotNull Map<String, String> headers, @NotNull Continuation<? super StorePetrolInfoPojo> continuation);

   @GET("retail/v1/utilities-management/utilities/loyalty_prime_types")
   @k_2
   Object fetchPrimesFid(@HeaderMap @NotNull Map<String, String> headers, @NotNull Continuation<? super Response<PrimeCmsResponse>> continuation);

   @GET("retail/v1/utilities-management/utilities/ecom_carousel/{carousel_number}/{meti_ref}")
   @k_2
   Object getCmsCarousel(@Path("carousel_number") int carouselNumber, @Path("meti_ref") @NotNull String metiRef, @HeaderMap @NotNull Map<String, String> headers, @NotNull Continuation<? super Response<CmsCarouselResponse>> continuation);

   @GET("retail/v1/utilities-management/utilities/store_news/{code_anabel}")
   @k_2
   Object getBobCarousel(@Path("code_anabel") @NotNull String codeAnabel, @HeaderMap @NotNull Map<String, String> headers, @NotNull Continuation<? super Response<BobCarouselResponse>> continuation);

   @GET("retail/v1/utilities-management/utilities/store_news/detail/{slug}")
   @k_2
   Object getBobCarouselItemBySlug(@Path("slug") @NotNull String slug, @HeaderMap @NotNull Map<String, String> headers, @NotNull Continuation<? super Response<BobCarouselItemDetailResponse>> continuation);

   /**
    * utility_id goes in the path and id in the query string, as two separate values.
    */
   @GET("retail/v1/utilities-management/utilities/mobile_editorial/{utility_id}")
   @k_2
   Object getMobileEditorial(@Path("utility_id") @NotNull String utilityId, @Query("id") @NotNull String id, @HeaderMap @NotNull Map<String, String> headers, @NotNull Continuation<? super Response<MobileEditorialResponse>> continuation);

   /**
    * Headers come first here. Retrofit binds arguments by annotation, not by position.
    */
   @GET("retail/v1/mof/content_management/carousels/{store_meti_reference}")
   @k_2
   Object getStoreCmsCarousel(@HeaderMap @NotNull Map<String, String> headers, @Path("store_meti_reference") @NotNull String storeMetiReference, @Query("facility_id") @NotNull String facilityId, @NotNull Continuation<? super Response<CarouselsCmsResponse>> continuation);
}
