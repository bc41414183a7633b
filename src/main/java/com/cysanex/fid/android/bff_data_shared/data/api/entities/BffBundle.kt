/*
 * Serializable bundle data. Each field defaults to null, so JSON that leaves out any key still
 * decodes without error.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BffBundle (
    val gtins: List<String>? = null,
    val promotion: String? = null,
    @SerialName(value = "trigger")
    val trigger: String? = null,
)
