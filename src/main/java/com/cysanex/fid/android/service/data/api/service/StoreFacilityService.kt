/*
 * These are Retrofit endpoints, and their relative paths resolve against the base URL of the
 * Retrofit instance that creates this interface. Each suspend function returns its body type, so a
 * non-2xx reply is thrown as an HttpException rather than returned.
 */
package com.cysanex.fid.android.service.data.api.service

import com.cysanex.fid.android.service.data.api.entities.StoreFacilityBffResponse
import com.cysanex.fid.android.service.data.api.entities.StoreFacilityResponse
import com.cysanex.fid.android.service.data.api.entities.StoreServicesPictosResponse
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The store facilities searches (around a point, by postal code, by METI reference), the pictos
 * of the store services, and the BFF's delivery sites around a point (full URL from the
 * environment's stores-management base).
 */
interface StoreFacilityService {

    /**
     * Paged search around a point: every call sends the three service flags along with size and
     * page.
     */
    @GET("retail/v2/mof/facilities_geolocation/facilities")
    suspend fun fetchStoreFacilitiesByCoordinates(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("radius") radius: Int,
        @Query("with_lad_services") withLadServices: Boolean,
        @Query("with_h1h3_services") withH1h3Services: Boolean,
        @Query("with_drive_services") withDriveServices: Boolean,
        @Query("size") size: Int,
        @Query("page") page: Int,
    ): StoreFacilityResponse

    /**
     * Shares its path with the paged search. A null value drops its query parameter, and each list
     * item is sent as a repeated parameter, for example banners=a&banners=b.
     */
    @GET("retail/v2/mof/facilities_geolocation/facilities")
    suspend fun fetchStoreByCoordinates(
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?,
        @Query("radius") radius: Int,
        @Query("banners") banners: List<String>?,
        @Query("openings") openings: List<String>?,
        @Query("services") services: List<String>?,
    ): StoreFacilityResponse

    @GET("retail/v2/mof/facilities_geolocation/facilities")
    suspend fun fetchStoreByMetiRef(
        @Query("meti_reference") metiRef: String,
    ): StoreFacilityResponse

    /**
     * A null cityName leaves out city_name, so only the postal code is sent.
     */
    @GET("retail/v2/mof/facilities_geolocation/eligibility")
    suspend fun getEligibilityPostalCode(
        @Query("postal_code") postalCode: String,
        @Query("city_name") cityName: String?,
    ): StoreFacilityResponse

    /**
     * Sends one codes parameter per entry, so an empty list sends none.
     */
    @GET("retail/v2/mof/facilities_geolocation/services")
    suspend fun fetchServicesPicto(
        @Query("codes") serviceCodes: List<String>,
    ): StoreServicesPictosResponse

    @GET
    suspend fun fetchBffStoreFacilityInformations(
        @Url url: String,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
    ): StoreFacilityBffResponse
}
