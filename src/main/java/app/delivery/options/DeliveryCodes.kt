/*
 * Boolean extension properties that classify a delivery option by its code.
 */
package app.delivery.options

import com.cysanex.fid.android.domain.models.delivery.DeliveryCode

/**
 * Builds the list again on each read; nothing is cached.
 */
val DeliveryOption.isAxsAxlOrXxl: Boolean
    get() = code in listOf(DeliveryCode.AXS, DeliveryCode.AXL, DeliveryCode.XXL)

val DeliveryOption.isPreOrPrc: Boolean
    get() = code in listOf(DeliveryCode.PRE, DeliveryCode.PRC)
