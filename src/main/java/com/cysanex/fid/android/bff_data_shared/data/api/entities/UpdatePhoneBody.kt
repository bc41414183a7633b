/*
 * Serializable request body with an optional phone list and a required OTP object, which has no
 * default and must be given.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class UpdatePhoneBody(
    val phones: List<PhonesUserResponse>? = null,
    val otp: UpdateAccountOtpBody
)
