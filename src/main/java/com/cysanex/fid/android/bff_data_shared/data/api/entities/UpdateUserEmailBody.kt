/*
 * Serializable request body that pairs an email address with a nested OTP body.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * When decoding, a missing email falls back to empty, but otp has no default and must be present.
 */
@Keep
@Serializable
data class UpdateUserEmailBody(
    val email: String = "",
    val otp: UpdateAccountOtpBody
)
