/*
 * Availability, minimum order and optional free-order threshold for one service.
 */
package com.cysanex.fid.android.service.presentation.viewmodels.delivery.mvi

data class ClcvService(
    val isAvailable: Boolean,
    val minOrderAmount: Double,
    val freeOrderThreshold: Double?,
) : DeliveryService
