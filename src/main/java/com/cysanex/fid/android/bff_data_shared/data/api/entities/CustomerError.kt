/*
 * Decodes an error payload of four strings; only sub_code may be missing, and then it takes its
 * default.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

@Serializable
data class CustomerError(
    val code: String,
    val sub_code: String = "",
    val reason: String,
    val service: String
)
