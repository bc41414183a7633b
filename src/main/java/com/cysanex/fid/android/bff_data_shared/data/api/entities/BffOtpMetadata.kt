package com.cysanex.fid.android.bff_data_shared.data.api.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Decoding fails if self is absent or null, since it has no default.
 */
@Serializable
@Keep // Ensure ProGuard doesn't rename/remove fields/classes for serialization
data class BffOtpMetadata (
    val self: String
)
