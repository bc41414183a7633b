/*
 * Decodes a JSON object carrying one advantage code under the advantage_code key.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class AdvantageCodesResponse (

    @SerialName("advantage_code")
    val advantageCode : AdvantageCodeResponse,
)
