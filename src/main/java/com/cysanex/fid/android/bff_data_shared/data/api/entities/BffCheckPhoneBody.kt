/*
 * Serializable wrapper for one phone string, encoded under the JSON key "phone".
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class BffCheckPhoneBody(
    val phone: String,
)
