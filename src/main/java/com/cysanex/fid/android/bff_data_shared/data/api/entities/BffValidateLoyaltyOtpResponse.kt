/*
 * Serializable response pairing OTP validation data with metadata; neither field has a default, so
 * decoding fails if either is missing.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class BffValidateLoyaltyOtpResponse(
    val data: BffValidateOtpData,
    val metadata: BffOtpMetadata,
)
