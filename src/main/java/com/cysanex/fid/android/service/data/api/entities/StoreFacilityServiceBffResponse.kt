/*
 * Groups store services under the JSON keys "LAD" and "H1H3"; each list defaults to empty when its
 * key is absent.
 */
package com.cysanex.fid.android.service.data.api.entities

import com.google.gson.annotations.SerializedName

data class StoreFacilityServiceBffResponse(
    @SerializedName("LAD")
    val ladSiteServiceResponse: List<StoreServiceBffResponse> = emptyList(),

    @SerializedName("H1H3")
    val h1h3SiteServiceResponse: List<StoreServiceBffResponse> = emptyList()
)
