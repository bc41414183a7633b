/*
 * Unit tests of extension functions on OrdersOnlineDomain and on lists of it. They cover picking
 * the order shown on the home screen, filtering valid orders, refund eligibility and on-site
 * payment eligibility. Every case builds its orders through order(), whose defaults give a Drive
 * order created a day ago, with a slot ending a day from now and no in-store payment. Each case
 * overrides only the fields it probes.
 */
package com.cysanex.fid.android.domain.extension

import com.cysanex.fid.android.domain.models.OrdersOnlineDomain
import com.cysanex.fid.android.shared.domain.models.OrderStatus
import com.cysanex.fid.android.shared.domain.models.OrderType
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The rules the order list and the home screen read from an online order. */
class OrdersOnlineDomainTest {

    /**
     * One now per test instance keeps every derived date consistent with the others.
     */
    private val now = DateTime.now()

    private fun order(
        id: String,
        status: OrderStatus,
        type: OrderType = OrderType.Drive,
        created: DateTime = now.minusDays(1),
        slotEnd: String = now.plusDays(1).toString(),
        inStorePayment: Boolean = false,
    ) = OrdersOnlineDomain(
        orderId = id,
        orderStatus = status,
        orderType = type,
        orderCreationDateTime = created.toString(),
        slotEndDate = slotEnd,
        isInstorePayment = inStorePayment,
    )

    @Test
    fun theHomeShowsTheLatestOrderStillInProgress() {
        val orders = listOf(
            order("old", OrderStatus.Validated, created = now.minusDays(3)),
            order("latest", OrderStatus.Prepared, created = now.minusDays(2)),
            order("past slot", OrderStatus.Shipped, created = now.minusHours(1), slotEnd = now.minusDays(1).toString()),
            order("unreadable slot", OrderStatus.Affected, created = now.minusHours(1), slotEnd = "tomorrow"),
            order("closed", OrderStatus.Closed, created = now.minusHours(1)),
        )
        // old was created 3 days ago and latest 2 days ago. The other three are only an hour old
        // but are expected to be skipped: one has a past slot, one has a slot that cannot be
        // parsed, and one is Closed. That leaves latest as the newest candidate.
        assertEquals("latest", orders.getLastOrderForHome()?.orderId)
        // Dropping the first two orders leaves only the three that get skipped, so the result is
        // null.
        assertNull(orders.drop(2).getLastOrderForHome())
        // getValidOrderList keeps all five orders in their input order: a past or unreadable slot
        // and the Closed status do not remove an order here.
        assertEquals(listOf("old", "latest", "past slot", "unreadable slot", "closed"), orders.getValidOrderList().map { it.orderId })
        // Cancelled and Unknown orders are both filtered out, leaving an empty list.
        assertTrue(listOf(order("x", OrderStatus.Cancelled), order("y", OrderStatus.Unknown)).getValidOrderList().isEmpty())
    }

    @Test
    fun onlyACompleteRecentOrderNotPaidInStoreIsRefundable() {
        // The default order (Drive, Delivered, a day old, not paid in store) is refundable.
        assertTrue(order("drive", OrderStatus.Delivered).hasRefund())
        // Closed counts as complete. The age limit that rejects the 31-day-old Drive order below
        // does not reject this three-month-old Lad order.
        assertTrue(order("lad", OrderStatus.Closed, type = OrderType.Lad, created = now.minusMonths(3)).hasRefund())
        assertFalse(order("in store", OrderStatus.Delivered, inStorePayment = true).hasRefund())
        // Only the creation date differs from the first case, so 31 days is past the limit for a
        // Drive order.
        assertFalse(order("old", OrderStatus.Delivered, created = now.minusDays(31)).hasRefund())
        assertFalse(order("pending", OrderStatus.Prepared).hasRefund())
        // A Marketplace order is not refundable even when Delivered.
        assertFalse(order("marketplace", OrderStatus.Delivered, type = OrderType.Marketplace).hasRefund())
    }

    @Test
    fun onSitePaymentNeedsAnOrderReadyOrDone() {
        assertFalse(emptyList<OrdersOnlineDomain>().isEligibleToOnSitePayment())
        // A Prepared order next to a Cancelled one is not enough.
        assertFalse(listOf(order("a", OrderStatus.Prepared), order("b", OrderStatus.Cancelled)).isEligibleToOnSitePayment())
        // Adding a ReadyToPick order makes the list eligible, even with a Prepared order beside
        // it.
        assertTrue(listOf(order("a", OrderStatus.Prepared), order("b", OrderStatus.ReadyToPick)).isEligibleToOnSitePayment())
    }
}
