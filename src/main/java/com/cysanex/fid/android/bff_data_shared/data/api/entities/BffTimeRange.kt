/*
 * Serializable time range mapping JSON keys beg_time and end_time to unparsed strings.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An absent key leaves its property null.
 */
@Serializable
data class BffTimeRange(
    @SerialName("beg_time")
    val begTime: String? = null,
    @SerialName("end_time")
    val endTime: String? = null,
)
