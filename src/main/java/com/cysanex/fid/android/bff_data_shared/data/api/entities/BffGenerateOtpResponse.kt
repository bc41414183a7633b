/*
 * Serializable response pairing generated OTP data with its metadata.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class BffGenerateOtpResponse(
    val data: BffGenerateOtpData,
    val metadata: BffOtpMetadata
)
