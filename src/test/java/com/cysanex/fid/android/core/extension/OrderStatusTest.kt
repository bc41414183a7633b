/*
 * Checks two OrderStatus extensions. onGoingOrderStep2 maps a status to one of the
 * OngoingOrderStatus steps of the order status component, or to null. hasAllowedMissingStatus,
 * callable on a nullable status, says whether missing products apply.
 */
package com.cysanex.fid.android.core.extension

import com.cysanex.fid.android.design.components.widgets.OrderStatusComponent.OngoingOrderStatus
import com.cysanex.fid.android.shared.domain.models.OrderStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The ongoing order's step on the order status component, and the statuses that allow missing products. */
class OrderStatusTest {

    @Test
    fun statusesGroupIntoTheFourStepsAndACancelledOrderHasNone() {
        // One status per step: awaiting preparation is validated, prepared is being processed,
        // shipped is processed, and ready to pick is invoiced.
        assertEquals(OngoingOrderStatus.VALIDATED, OrderStatus.AwaitingPreparation.onGoingOrderStep2())
        assertEquals(OngoingOrderStatus.BEING_PROCESSED, OrderStatus.Prepared.onGoingOrderStep2())
        assertEquals(OngoingOrderStatus.PROCESSED, OrderStatus.Shipped.onGoingOrderStep2())
        assertEquals(OngoingOrderStatus.INVOICED, OrderStatus.ReadyToPick.onGoingOrderStep2())
        // A cancelled order maps to no step.
        assertNull(OrderStatus.Cancelled.onGoingOrderStep2())
    }

    @Test
    fun missingProductsAreAllowedOncePreparedOrBilled() {
        assertTrue(OrderStatus.Prepared.hasAllowedMissingStatus())
        assertTrue(OrderStatus.Delivered.hasAllowedMissingStatus())
        // Preparation still in progress does not yet allow missing products.
        assertFalse(OrderStatus.PreparationInProgress.hasAllowedMissingStatus())
        // The cast selects the nullable-receiver call; a null status gives false rather than
        // throwing.
        assertFalse((null as OrderStatus?).hasAllowedMissingStatus())
    }
}
