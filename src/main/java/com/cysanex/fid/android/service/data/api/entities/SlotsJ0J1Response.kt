/*
 * Gson maps both snake_case date fields as unparsed strings, leaving either null when absent.
 */
package com.cysanex.fid.android.service.data.api.entities

import com.google.gson.annotations.SerializedName

data class SlotsJ0J1Response(
    @SerializedName("first_j0_date")
    val firstJ0Date: String? = null,

    @SerializedName("first_j1_date")
    val firstJ1Date: String? = null
)
