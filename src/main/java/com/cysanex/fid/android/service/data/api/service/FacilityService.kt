package com.cysanex.fid.android.service.data.api.service

import com.cysanex.fid.android.service.data.api.entities.DetailedFacilityResponse
import el.GET
import el.Path
import el.Query

interface FacilityService {
    /**
     * Looks up one facility by its anabel key; isMirror is optional.
     */
    @GET("retail/v2/mof/facilities_geolocation/facilities/{anabel_key}")
    suspend fun getStoreByAnabel(
        @Path("anabel_key") anabelKey: String,
        @Query("is_mirror") isMirror: Boolean? = null
    ): DetailedFacilityResponse
}
