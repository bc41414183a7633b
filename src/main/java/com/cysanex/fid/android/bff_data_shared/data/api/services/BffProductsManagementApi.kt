/*
 * Declares the Retrofit calls of the product catalogue: product lists by query, by gtins or by
 * catalog body, a product's detail and reviews, and recommended, substituted, alternative,
 * frequently purchased, complementary and hub promo products. Most calls take an Authorization
 * header and an access-token header. A list query becomes one parameter per element. Parameters
 * marked encoded are sent exactly as the caller gives them, so the caller has to escape their
 * values.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.services

import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffComplementaryProductsResponse
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffFrequentlyPurchasedResponse
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffGtinsProductsBody
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffHubPromoResponse
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffPdpResponse
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffPlpByGtinResponseV2
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffPlpResponse
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffPlpFacetResponse
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffPlpResponseV2
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffRecommendedProducts
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffReviewsFeedbacks
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffSearchParametersResponse
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffSubstitutedProductsResponse
import com.cysanex.fid.android.bff_data_shared.data.api.entities.body.PlpBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import retrofit2.Response

/**
 * The products-management BFF v1 (bffProductsManagementBaseUrl). Every call returns Response, so a
 * non-2xx reply comes back as a value; null headers and queries are left out.
 */
interface BffProductsManagementApi {

    /**
     * Page and size are strings defaulting to "0" and "10", so a call naming neither asks for page
     * 0 with 10 per page. The pi, sort and store_services lists each repeat once per element; two
     * services a and b give store_services=a&store_services=b.
     */
    @GET("products")
    suspend fun getPlpProducts(
        @Header("Authorization") authorization: String?,
        @Header("access-token") jwtToken: String?,
        @Query("q") query: String? = null,
        @Query("tags") tags: String? = null,
        @Query("page") page: String? = "0",
        @Query("size") perPage: String? = "10",
        @Query("pi", encoded = true) pi: List<String>? = null,
        @Query("availability_slot", encoded = true) slotSlice: String? = null,
        @Query("sort", encoded = true) sS: List<String>? = null,
        @Query("store_services", encoded = true) pageType: List<String>? = null,
    ): Response<BffPlpResponse>

    /**
     * The facet of a product list (its filters, sorts and product count), asked with the list's
     * own parameters; FacetProductCountDataSource maps it.
     */
    @GET("products/facets")
    suspend fun getPlpFacets(
        @Header("Authorization") authorization: String?,
        @Header("access-token") jwtToken: String?,
        @Query("q") query: String? = null,
        @Query("tags") tags: String? = null,
        @Query("pi", encoded = true) pi: List<String>? = null,
        @Query("availability_slot", encoded = true) slotSlice: String? = null,
        @Query("sort", encoded = true) sS: List<String>? = null,
        @Query("store_services", encoded = true) pageType: List<String>? = null,
    ): Response<BffPlpFacetResponse>

    /**
     * Sends no token header and no query: everything it asks goes in the BffGtinsProductsBody. Its
     * reply type is BffPlpByGtinResponseV2.
     */
    @POST("products/gtins")
    suspend fun getPlpProductsByGtin(
        @Body body: BffGtinsProductsBody,
    ): Response<BffPlpByGtinResponseV2>

    /**
     * Posts a PlpBody with only the Authorization header and no access-token. It gets a
     * BffPlpResponseV2, which differs from the gtins call's reply type.
     */
    @POST("products/catalog")
    suspend fun getPlpPostCatalogProducts(
        @Header("Authorization") authorization: String?,
        @Body body: PlpBody,
    ): Response<BffPlpResponseV2>

    /**
     * Alternatives to the product in the path, for one store service that Retrofit escapes. The
     * reply has the same type as getPlpProducts.
     */
    @GET("products/{gtin}/alternative_products")
    suspend fun getAlternativeProducts(
        @Header("Authorization") authorization: String?,
        @Header("access-token") jwtToken: String?,
        @Path("gtin") gtin: String,
        @Query("store_service") storeService: String,
    ): Response<BffPlpResponse>

    /**
     * Both tokens default to null and are then left out. store_services is a required list, sent
     * as one parameter per service, and availability_slot is added only when given.
     */
    @GET("products/{gtin}")
    suspend fun getPdpProducts(
        @Header("Authorization") authorization: String? = null,
        @Header("access-token") accessToken: String? = null,
        @Path("gtin") gtin: String,
        @Query("availability_slot", encoded = true) slotSlice: String? = null,
        @Query("store_services", encoded = true) facilityServiceId: List<String>,
    ): Response<BffPdpResponse>

    /**
     * Same endpoint as getPdpProducts, but with no token header and no availability slot.
     */
    @GET("products/{gtin}")
    suspend fun getCatalogPdpProducts(
        @Path("gtin") gtinCode: String,
        @Query("store_services", encoded = true) storeIds: List<String>,
    ): Response<BffPdpResponse>

    @GET("products/{gtin}/reviews")
    suspend fun getCustomersReviews(
        @Path("gtin") gtin: String,
        @Query("page") page: Int,
    ): Response<BffReviewsFeedbacks>

    /**
     * store_service is a single required value. non_recommended_products repeats once per id. The
     * values for availability_slot and basket_products are sent unescaped and left out when null.
     */
    @GET("products/recommended_products")
    suspend fun getRecommendedListProducts(
        @Header("Authorization") idToken: String?,
        @Header("access-token") accessToken: String?,
        @Query("store_service") facilityServiceId: String,
        @Query("non_recommended_products", encoded = true) nonRecommendedProductIds: List<String>? = null,
        @Query("availability_slot", encoded = true) recommendationApi: String? = null,
        @Query("basket_products", encoded = true) basketProduct: String? = null,
    ): Response<BffRecommendedProducts>

    /**
     * Unlike the other single store_service queries here, this one is marked encoded.
     * substitute_for repeats once per unavailable gtin and is left out when null.
     */
    @GET("products/substituted_products")
    suspend fun getSubstitutedProduct(
        @Header("Authorization") idToken: String? = null,
        @Header("access-token") accessToken: String? = null,
        @Query("store_service", encoded = true) facilityServiceId: String,
        @Query("substitute_for", encoded = true) unavailableGtin: List<String>? = null,
    ): Response<BffSubstitutedProductsResponse>

    /**
     * Takes the services as one string rather than a list, as getPlpProducts does. Whatever that
     * string holds is sent unescaped.
     */
    @GET("products/frequently_purchased_products")
    suspend fun getFrequentlyPurchasedProducts(
        @Header("Authorization") authorization: String?,
        @Header("access-token") jwtToken: String?,
        @Query("store_services", encoded = true) sInternal: String,
    ): Response<BffFrequentlyPurchasedResponse>

    /**
     * Takes one product out of the customer's frequent purchases.
     */
    @DELETE("products/frequently_purchased_products/{gtin}")
    suspend fun deleteFrequentlyPurchasedProduct(
        @Header("Authorization") authorization: String?,
        @Header("access-token") accessToken: String?,
        @Path("gtin") gtin: String,
    ): Response<Unit>

    /**
     * Both store_service and complementary_to are required, and Retrofit escapes them because
     * neither is marked encoded.
     */
    @GET("products/complementary_products")
    suspend fun getComplementaryProductsResponse(
        @Header("Authorization") authorization: String?,
        @Header("access-token") accessToken: String?,
        @Query("store_service") storeService: String,
        @Query("complementary_to") complementaryTo: String,
    ): Response<BffComplementaryProductsResponse>

    /**
     * The product list's search parameters of a link (its query, filters and sorts).
     */
    @GET("products/search_parameters")
    suspend fun getSearchParameters(
        @Query("url", encoded = true) url: String,
    ): Response<BffSearchParametersResponse>

    /**
     * The store hub sends storeCode and a product limit; the e-commerce hub sends the basket
     * products as partners info instead.
     */
    @GET("products/hub_promo")
    suspend fun getHubPromo(
        @Header("Authorization") token: String?,
        @Header("access-token") customerId: String?,
        @Query("store_code") storeCode: String? = null,
        @Query("store_service") storeService: String,
        @Query("promotion_type") hubPromotionType: String,
        @Query("size") productsLimit: Int? = null,
        @Query("partners_info", encoded = true) partnersInfo: String? = null,
    ): Response<BffHubPromoResponse>
}
