/*
 * Serializable pair of optional start and end strings; each defaults to null when missing from the
 * input.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

@Serializable
data class BffTimeTableDto (
    val start: String? = null,
    val end: String? = null
)
