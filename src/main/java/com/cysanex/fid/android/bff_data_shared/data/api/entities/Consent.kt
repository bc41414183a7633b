/*
 * Serializable consent record; each field defaults to null when its key is missing from the input.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

@Serializable
data class Consent(
    val description: String? = null,
    val luckyCart: Boolean? = null,
    val citrus: Boolean? = null
)
