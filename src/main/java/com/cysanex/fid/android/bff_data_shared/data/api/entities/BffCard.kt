/*
 * Serializable id and type pair; both default to null when absent.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

@Serializable
data class BffCard(
    val id: String? = null,
    val type: String? = null
)
