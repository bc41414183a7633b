/*
 * Response envelope with an optional code and message and a required "return_object" payload.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
@Serializable
data class FetchUserKpisResponse(
    val code: Int? = null,
    val message: String? = null,
    @SerialName("return_object") val returnObject: ReturnObjectFetchKpiResponse
)
