/*
 * Declares a Retrofit suspend call that fetches one detailed facility by the key placed in its URL
 * path.
 */
package com.cysanex.fid.android.service.data.api.service

import com.cysanex.fid.android.service.data.api.entities.DetailedFacilityResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface FacilityService {
    @GET("retail/v2/mof/facilities_geolocation/facilities/{anabel_key}")
    suspend fun getStoreByAnabel(
        @Path("anabel_key") anabelKey: String,
        @Query("is_mirror") isMirror: Boolean? = null
    ): DetailedFacilityResponse
}
