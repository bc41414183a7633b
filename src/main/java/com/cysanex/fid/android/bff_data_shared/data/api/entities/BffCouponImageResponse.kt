/*
 * Holds one coupon image entry decoded from JSON by kotlinx.serialization, mapping snake_case keys
 * to properties.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BffCouponImageResponse(
    @SerialName("pattern_id")
    val patternId: String?,
    @SerialName("dam_id")
    val damId: String?,
    @SerialName("name")
    val name: String?
)
