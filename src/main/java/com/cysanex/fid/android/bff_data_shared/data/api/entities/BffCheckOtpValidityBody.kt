/*
 * Request body that carries the phone number for an OTP validity check.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * phone has no default, so kotlinx.serialization requires it when decoding.
 */
@Keep
@Serializable
data class BffCheckOtpValidityBody(
    val phone: String
)
