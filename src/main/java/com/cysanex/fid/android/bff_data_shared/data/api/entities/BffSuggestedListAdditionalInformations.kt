/*
 * Serializable holder for an optional strategy string, which is null when absent.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

@Serializable
data class BffSuggestedListAdditionalInformations(
    val strategy: String? = null
)
