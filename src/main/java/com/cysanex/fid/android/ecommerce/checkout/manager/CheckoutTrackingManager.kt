/*
 * Keeps order IDs in an in-memory list that lasts as long as the single injected instance, so
 * callers can check whether an order was already recorded.
 */
package com.cysanex.fid.android.ecommerce.checkout.manager

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CheckoutTrackingManager @Inject constructor() {
    private val trackedOrder = mutableListOf<String>()

    fun addOrder(orderId: String) {
        // Duplicates are appended again, and nothing is ever removed.
        trackedOrder.add(orderId)
    }

    fun isOrderAlreadyTracked(orderId: String): Boolean = trackedOrder.contains(orderId)
}
