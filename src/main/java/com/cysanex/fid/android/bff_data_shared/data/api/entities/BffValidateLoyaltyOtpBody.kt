/*
 * Serializable request body holding only the use-case string for validating a loyalty OTP.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class BffValidateLoyaltyOtpBody(val useCase: String)
