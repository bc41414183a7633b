/*
 * Serializable term with its count and selected flag; all three fields are required because none
 * has a default.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

@Serializable
data class BffTopTerm(
    val term: String,
    val count: Int,
    val selected: Boolean,
)
