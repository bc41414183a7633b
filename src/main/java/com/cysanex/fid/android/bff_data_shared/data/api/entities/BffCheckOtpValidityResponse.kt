/*
 * Serializable response pairing BffCheckOtpValidityData with BffOtpMetadata; decoding fails if
 * either field is missing.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class BffCheckOtpValidityResponse(
    val data: BffCheckOtpValidityData,
    val metadata: BffOtpMetadata,
)
