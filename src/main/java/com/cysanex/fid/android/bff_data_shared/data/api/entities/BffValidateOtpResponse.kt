/*
 * Serializable wrapper nesting BffValidateOtpData with BffOtpMetadata; neither field has a
 * default, so decoding needs both.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class BffValidateOtpResponse(
    val data: BffValidateOtpData,
    val metadata: BffOtpMetadata,
)
