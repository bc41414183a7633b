/*
 * Converts an OHMDeliveryChannel into this enum by matching its name against each entry's channel
 * string.
 */
package com.cysanex.fid.android.core.constants

import com.cysanex.fid.android.data.entities.OHMDeliveryChannel

enum class OrderDeliveryChannel(val channel: String) {
    PICKING_DRIVE("PICKING_DRIVE"),
    HOME_DELIVERY("HOME_DELIVERY"),
    PICKUP_POINT("PICKUP_POINT"),
    PICKING_STORE("PICKING_STORE"),
    UNKNOWN("UNKNOWN");

    companion object {
        fun getByChannel(channel: OHMDeliveryChannel?): OrderDeliveryChannel {
            return entries.find {
                // A null channel or an unmatched name yields UNKNOWN.
                it.channel == channel?.name
            } ?: UNKNOWN
        }
    }
}
