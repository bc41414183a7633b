/*
 * Holds the metadata's single string, decoded from the JSON key "self".
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class BffCheckPhoneMetadata(
    val self : String
)
