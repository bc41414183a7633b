/*
 * Checks the basket's slot dates. getCurrentSelectedSlotDates gives them only when the slot is
 * booked; getLexSlot gives them booked or not, but only when both dates parse.
 */
package com.cysanex.fid.android.shared.domain.buisnessrules

import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.basket.BasketSlot
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The basket's slot dates: the selected ones only once booked, the slot's own whenever both dates read. */
class SlotTest {

    /**
     * Begin and end are two hours apart on the same day; end can be replaced to make it
     * unparsable.
     */
    private fun basket(isBooked: Boolean, end: String = "2026-12-16T12:00:00") =
        Basket(slot = BasketSlot(beginDate = "2026-12-16T10:00:00", endDate = end, isBooked = isBooked))

    @Test
    fun aBookedSlotGivesItsDatesAnUnbookedOneOnlyItsOwnAndAnUnreadableDateNone() {
        val dates = basket(isBooked = true).getCurrentSelectedSlotDates()!!
        assertEquals(DateTime.parse("2026-12-16T10:00:00").toDate(), dates.begin)
        assertEquals(DateTime.parse("2026-12-16T12:00:00").toDate(), dates.end)

        // The same slot, unbooked, has no current selected dates.
        assertNull(basket(isBooked = false).getCurrentSelectedSlotDates())
        // getLexSlot ignores isBooked and returns the same begin and end.
        assertEquals(dates, basket(isBooked = false).getLexSlot())
        // "midi" cannot be parsed, so there are no dates even for a booked slot.
        assertNull(basket(isBooked = true, end = "midi").getLexSlot())
    }
}
