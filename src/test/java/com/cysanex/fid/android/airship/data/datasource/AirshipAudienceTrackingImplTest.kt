/*
 * Calls AirshipAudienceTrackingImpl and reads the results back from the shared UAirship instance
 * under Robolectric: contact attributes and tag groups, channel tag groups and the last analytics
 * event. The tests cover trimming, filtering and removal of attributes, where each kind of tag
 * goes, and how event property types arrive.
 */
package com.cysanex.fid.android.airship.data.datasource

import com.cysanex.fid.android.tracking.UserTag
import com.urbanairship.UAirship
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class AirshipAudienceTrackingImplTest {

    private val airship = UAirship.shared()
    private val tracking = AirshipAudienceTrackingImpl()

    private val serviceTag = object : UserTag {
        override val tagGroup = "test_group"
        override val tagName = "drive"
    }

    @Test
    fun `user attributes are sent trimmed, empty or over-long values are left out, removal clears them`() {
        assertEquals("false", airship.contact.attributes["loyalty_in_apple_wallet"])

        tracking.updateUserAttributes(
            mapOf("test_age" to "  42 ", "test_blank" to "   ", "test_long" to "a".repeat(1025)),
        )

        assertEquals("42", airship.contact.attributes["test_age"])
        assertFalse(airship.contact.attributes.containsKey("test_blank"))
        assertFalse(airship.contact.attributes.containsKey("test_long"))

        tracking.removeUserAttributes(setOf("test_age"))
        assertFalse(airship.contact.attributes.containsKey("test_age"))
    }

    @Test
    fun `user tags go to the contact, channel tags to the channel, events carry their typed properties and value`() {
        tracking.addTag(serviceTag)
        tracking.addChannelTag(serviceTag)
        // Adding and then removing the channel tag leaves the channel without it, while the
        // contact tag from addTag stays.
        tracking.removeChannelTag(serviceTag)

        assertTrue(airship.contact.tagGroups["test_group"]!!.contains("drive"))
        assertFalse(airship.channel.tagGroups["test_group"].orEmpty().contains("drive"))

        tracking.sendEventWithCustomProperties(
            "test_purchase",
            mapOf("count" to 2, "premium" to true, "ratio" to 1.5f),
            12.5,
        )

        val event = airship.analytics.events.last()
        assertEquals("test_purchase", event.eventName)
        assertEquals(2, event.properties["count"])
        assertEquals(true, event.properties["premium"])
        // Int and Boolean keep their types, the Float arrives as the string "1.5", and 12.5
        // becomes the event value as BigDecimal.valueOf(12.5).
        assertEquals("1.5", event.properties["ratio"])
        assertEquals(BigDecimal.valueOf(12.5), event.eventValue)
    }
}
