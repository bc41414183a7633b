/*
 * Declares the CMS endpoints that Retrofit turns into calls: postal-code delivery eligibility, two
 * delivery-rate pages, a store's fuel prices, loyalty bonus types, ecom carousels, store news and
 * its details, mobile editorial pages and a store's carousels. Path segments come from @Path
 * arguments and query parameters from @Query. The two delivery-rate pages have their slug and
 * meti_reference fixed in the URL, so they take nothing but headers.
 */
package com.cysanex.fid.android.cms.data.services

import com.cysanex.fid.android.cms.data.entities.BobCarouselItemDetailResponse
import com.cysanex.fid.android.cms.data.entities.BobCarouselResponse
import com.cysanex.fid.android.cms.data.entities.CarouselsCmsResponse
import com.cysanex.fid.android.cms.data.entities.CmsCarouselResponse
import com.cysanex.fid.android.cms.data.entities.DeliveryRatePojo
import com.cysanex.fid.android.cms.data.entities.MobileEditorialResponse
import com.cysanex.fid.android.cms.data.entities.PostalCodeEligibilityResponse
import com.cysanex.fid.android.cms.data.entities.PrimeCmsResponse
import com.cysanex.fid.android.cms.data.entities.StorePetrolInfoPojo
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit API for CMS content (Kotlin form of CmsApiService.java, whose suspend methods Kotlin
 * reads as giving nullable values). Headers are passed per call. Methods returning a bare body
 * throw on non-2xx responses; those wrapped in Response give the status back to the caller.
 */
interface CmsApiService {
    /**
     * The postal code fills the path segment and basketTypes is sent as the basket_types query
     * parameter.
     */
    @GET("retail/v1/utilities-management/utilities/eligibility/{postalCode}")
    suspend fun getPostalCodeEligibility(
        @Path("postalCode") postalCode: String,
        @Query("basket_types") basketTypes: String,
        @HeaderMap headers: Map<String, String>
    ): PostalCodeEligibilityResponse

    /**
     * Differs from fetchClcvDeliveryRate only in the slug fixed in the URL.
     */
    @GET("retail/v1/mof/content_management/editorial_page?slug=/lex-tarif-livraison-app&meti_reference=6")
    suspend fun fetchH1h3DeliveryRate(@HeaderMap headers: Map<String, String>): DeliveryRatePojo

    @GET("retail/v1/mof/content_management/editorial_page?slug=/clcv-tarif-livraison-app&meti_reference=6")
    suspend fun fetchClcvDeliveryRate(@HeaderMap headers: Map<String, String>): DeliveryRatePojo

    /**
     * StorePetrolRepositoryImpl passes the store id as minefi_code and caches the answer under
     * that id.
     */
    @GET("retail/v1/mof/content_management/gas_stations/{minefi_code}")
    suspend fun fetchPetrolInfo(
        @Path("minefi_code") minefiCode: Int,
        @HeaderMap headers: Map<String, String>
    ): StorePetrolInfoPojo

    @GET("retail/v1/utilities-management/utilities/loyalty_prime_types")
    suspend fun fetchPrimesFid(@HeaderMap headers: Map<String, String>): Response<PrimeCmsResponse>

    /**
     * The two path values go in this order: carousel 3 with meti reference "12" requests
     * .../ecom_carousel/3/12.
     */
    @GET("retail/v1/utilities-management/utilities/ecom_carousel/{carousel_number}/{meti_ref}")
    suspend fun getCmsCarousel(
        @Path("carousel_number") carouselNumber: Int,
        @Path("meti_ref") metiRef: String,
        @HeaderMap headers: Map<String, String>
    ): Response<CmsCarouselResponse>

    /**
     * Store news for the store named by its code_anabel path segment.
     */
    @GET("retail/v1/utilities-management/utilities/store_news/{code_anabel}")
    suspend fun getBobCarousel(
        @Path("code_anabel") codeAnabel: String,
        @HeaderMap headers: Map<String, String>
    ): Response<BobCarouselResponse>

    /**
     * One store-news item, found by its slug as the last path segment.
     */
    @GET("retail/v1/utilities-management/utilities/store_news/detail/{slug}")
    suspend fun getBobCarouselItemBySlug(
        @Path("slug") slug: String,
        @HeaderMap headers: Map<String, String>
    ): Response<BobCarouselItemDetailResponse>

    /**
     * utilityId fills the path, while id is sent as the query parameter.
     */
    @GET("retail/v1/utilities-management/utilities/mobile_editorial/{utility_id}")
    suspend fun getMobileEditorial(
        @Path("utility_id") utilityId: String,
        @Query("id") id: String,
        @HeaderMap headers: Map<String, String>
    ): Response<MobileEditorialResponse>

    /**
     * Headers come first here, unlike in the other methods; Retrofit matches arguments by their
     * annotations, so the order only changes how callers pass them.
     */
    @GET("retail/v1/mof/content_management/carousels/{store_meti_reference}")
    suspend fun getStoreCmsCarousel(
        @HeaderMap headers: Map<String, String>,
        @Path("store_meti_reference") storeMetiReference: String,
        @Query("facility_id") facilityId: String
    ): Response<CarouselsCmsResponse>
}
