/*
 * Classifies a delivery option as delivery or pickup by matching its code.
 */
@file:JvmName("DeliveryOptionKt")

package com.cysanex.fid.android.domain.models.delivery

/**
 * A code in neither list makes both properties false.
 */
val DeliveryOption.isDeliveryType: Boolean get() = this.code in listOf(DeliveryCode.AXS, DeliveryCode.AXL, DeliveryCode.XXL)
val DeliveryOption.isPickupType: Boolean get() = this.code in listOf(DeliveryCode.PRE, DeliveryCode.PRC)
