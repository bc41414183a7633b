package com.cysanex.fid.android.bff_data_shared.data.api.entities

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One key figure of the customer, by its code; the value comes as text.
 */
@Serializable
@Keep
data class Kpi(
    @SerialName("kpi_code")
    val kpiCode: String = "",
    @SerialName("kpi_value")
    val kpiValue: String = "",
)
