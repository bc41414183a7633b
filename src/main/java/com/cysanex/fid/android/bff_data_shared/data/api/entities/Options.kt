/*
 * A serializable key/value pair of optional strings, each null when missing from the input.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

@Serializable
data class Options(
    val key: String? = null,
    val value: String? = null
)
