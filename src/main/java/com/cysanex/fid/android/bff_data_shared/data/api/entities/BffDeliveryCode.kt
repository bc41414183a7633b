/*
 * Delivery codes that kotlinx.serialization decodes from JSON strings matching the constant names.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

@Serializable
enum class BffDeliveryCode {
    AXS,
    AXL,
    XXL,
    PRC,
    PRE,
    DELIVERY,
    UNKNOWN
}
