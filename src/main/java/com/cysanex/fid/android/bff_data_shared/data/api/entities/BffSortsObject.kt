/*
 * One sort option's field, label, order and selected flag, all nullable and defaulting to null.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

@Serializable
data class BffSortsObject(
    val field: String? = null,
    val label: String? = null,
    val order: String? = null,
    val selected: Boolean? = null
)
