/*
 * Carries one store service decoded from JSON by Gson; every field has a default, so a missing key
 * leaves empty text or a null picto.
 */
package com.cysanex.fid.android.service.data.api.entities

import com.google.gson.annotations.SerializedName

data class StoreServiceWithUrlResponse(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("label")
    val label: String = "",
    @SerializedName("description")
    val description: String = "",
    @SerializedName("code")
    val code: String = "",
    @SerializedName("picto")
    val picto: ServicePictoResponse? = null
)
