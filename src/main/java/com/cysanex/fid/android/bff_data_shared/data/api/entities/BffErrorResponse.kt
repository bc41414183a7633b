package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

/**
 * The error body of the customers BFF: its errors grouped by origin; the OTP calls read the code
 * of the first customer error.
 */
@Serializable
data class BffErrorResponse(
    val errors: Errors
)
