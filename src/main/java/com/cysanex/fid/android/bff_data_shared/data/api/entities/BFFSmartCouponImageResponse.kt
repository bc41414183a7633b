/*
 * Describes one image entry in a smart coupon payload, with every field nullable.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName maps the snake_case JSON keys pattern_id and dam_id onto camelCase properties.
 */
@Serializable
data class BFFSmartCouponImageResponse(@SerialName("pattern_id")
                                              val patternId : String?,
                                              @SerialName("dam_id")
                                              val damId : String?,
                                              val name : String?)
