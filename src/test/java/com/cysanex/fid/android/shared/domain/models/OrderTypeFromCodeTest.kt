/*
 * Checks OrderType.from: a DRIVE code is express pickup only when the flag is true, other codes
 * map directly, and a missing code maps to Unknown.
 */
package com.cysanex.fid.android.shared.domain.models

import com.cysanex.fid.android.data.entities.enums.OrderTypeResponse
import org.junit.Assert.assertEquals
import org.junit.Test

/** The order type of an order as the order APIs send it. */
class OrderTypeFromCodeTest {

    @Test
    fun driveIsExpressPickupOnlyWhenTheOrderSaysSo() {
        assertEquals(OrderType.DriveExpressPickup, OrderType.from(code = OrderTypeResponse.DRIVE, expressPickup = true))
        assertEquals(OrderType.Drive, OrderType.from(code = OrderTypeResponse.DRIVE, expressPickup = false))
        // A null flag counts as false.
        assertEquals(OrderType.Drive, OrderType.from(code = OrderTypeResponse.DRIVE, expressPickup = null))
        // The explicit express-pickup code does not depend on the flag.
        assertEquals(OrderType.DriveExpressPickup, OrderType.from(code = OrderTypeResponse.DRIVE_EXPRESS_PICKUP, expressPickup = null))
    }

    @Test
    fun otherCodesMapToTheirTypeAndNoCodeToUnknown() {
        assertEquals(OrderType.H1h3, OrderType.from(code = OrderTypeResponse.LEX, expressPickup = null))
        // The flag is ignored for codes other than DRIVE.
        assertEquals(OrderType.Lad, OrderType.from(code = OrderTypeResponse.HOME_DELIVERY_NAL, expressPickup = true))
        // A null code gives Unknown even when the flag is set.
        assertEquals(OrderType.Unknown, OrderType.from(code = null, expressPickup = true))
    }
}
