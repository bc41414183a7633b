/*
 * Sealed threshold type: a free case holds one amount, and a paid case also holds current and next
 * threshold delivery amounts.
 */
package com.cysanex.fid.android.presentation.models

sealed class DeliveryThreshold {
    class FreeDelivery(val amountToDeliveryThreshold: Double) : DeliveryThreshold()
    class PaidDelivery(val amountToDeliveryThreshold: Double, val currentThresholdDeliveryAmount: Double, val nextThresholdDeliveryAmount: Double) :
        DeliveryThreshold()
}
