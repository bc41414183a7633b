/*
 * Describes one validity window that is decoded or encoded with kotlinx.serialization.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only day is non-null; any date or time bound may be JSON null.
 */
@Serializable
data class ValiditySlot(
    val day: List<String>,
    @SerialName(value = "begin_date")
    val beginDate: String?,
    @SerialName(value = "end_date")
    val endDate: String?,
    @SerialName(value = "begin_time")
    val beginTime: String?,
    @SerialName(value = "end_time")
    val endTime: String?
)
