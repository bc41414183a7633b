/*
 * Treats a delivery option as pickup only for shipping codes PRE or PRC; a null shipping type
 * yields false.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

fun BffOrderDeliveryOption.isPickupType() = shippingType?.code in listOf(
    BffDeliveryCode.PRE,
    BffDeliveryCode.PRC
)
