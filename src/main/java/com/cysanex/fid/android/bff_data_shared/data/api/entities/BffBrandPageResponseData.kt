/*
 * Brand page payload whose id, segments and beacons all default to null when absent.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

@Serializable
data class BffBrandPageResponseData(
    val id: String? = null,
    val segments: List<BffBrandPageSegment>? = null,
    val beacons: Beacons? = null,
)
