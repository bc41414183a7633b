/*
 * Checks OrderStatus.from: known API values map to their status, and any other value or null maps
 * to Unknown.
 */
package com.cysanex.fid.android.shared.domain.models

import org.junit.Assert.assertEquals
import org.junit.Test

/** The status of an order as the order APIs send it. */
class OrderStatusTest {

    @Test
    fun apiValuesMapToTheirStatusAndOthersToUnknown() {
        assertEquals(OrderStatus.ReadyToPick, OrderStatus.from("READY_TO_PICK"))
        // A lower-case value still matches, so the API value is matched regardless of case.
        assertEquals(OrderStatus.PreparationInProgress, OrderStatus.from("preparation_in_progress"))
        // getOrderStatusString turns the status back into the API value it came from.
        assertEquals("AWAITING_VALIDATION", getOrderStatusString(OrderStatus.from("AWAITING_VALIDATION")))
        assertEquals(OrderStatus.Unknown, OrderStatus.from("LOST"))
        assertEquals(OrderStatus.Unknown, OrderStatus.from(null))
    }
}
