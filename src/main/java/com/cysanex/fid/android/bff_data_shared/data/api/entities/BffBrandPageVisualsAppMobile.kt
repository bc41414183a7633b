/*
 * Serializable pair of optional url and position, each defaulting to null when absent.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

@Serializable
data class BffBrandPageVisualsAppMobile(
    val url: String? = null,
    val position: String? = null,
)
