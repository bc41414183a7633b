/*
 * Serializable pair of a code and a token, retained under code shrinking by @Keep.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class BffValidateOtpBody(
    val code: String,
    val token: String,
)
