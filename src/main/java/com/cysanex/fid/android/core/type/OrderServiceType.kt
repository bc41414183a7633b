package com.cysanex.fid.android.core.type

/**
 * How a sub-order is fulfilled. [value] is the sub-order type of the BFF order answer and [v2Type] the one of the
 * checkout v3 answer; any other type is read as [DRIVE].
 */
enum class OrderServiceType(val value: String, val v2Type: String) {
    DRIVE("DRIVE", "DRIVE"),
    DELIVERY("DELIVERY", "DELIVERY"),
}
