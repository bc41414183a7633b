/*
 * Checks the calculateDistance extension on StorePoint against a user Location: a store under a
 * kilometre away is shown in metres, a farther one in whole kilometres, and a store without
 * coordinates shows an empty string. Both test stores sit on the user's latitude and differ only
 * in longitude.
 */
package com.cysanex.fid.android.shared.feature.physicalstore

import android.location.Location
import com.cysanex.fid.android.domain.models.physicalstore.StorePoint
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.domain.models.service.models.StoreAddress
import com.cysanex.fid.android.domain.models.service.models.StoreCoordinates
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The distance the store map's cards and details show between the user and a store. */
@RunWith(RobolectricTestRunner::class)
class PhysicalStoreUtilsTest {

    /**
     * The same coordinates go into the store's address and onto the point itself.
     */
    private fun storeAt(latitude: Double, longitude: Double) = StorePoint(
        store = Store(id = "1", address = StoreAddress(coordinatesPojo = StoreCoordinates(latitude, longitude))),
        latitude = latitude,
        longitude = longitude
    )

    /**
     * A Location holding only latitude and longitude.
     */
    private fun userAt(latitude: Double, longitude: Double) = Location("").apply {
        this.latitude = latitude
        this.longitude = longitude
    }

    @Test
    fun `distance is shown in metres under a kilometre and in whole kilometres beyond`() {
        val user = userAt(48.8566, 2.3522)

        // 0.01 degree of longitude at this latitude is about 730 m, 0.03 about 2.2 km
        val near = storeAt(48.8566, 2.3622).calculateDistance(user)
        // About 2.2 km, expected as "2 km", so the fraction is dropped and not rounded up to 3.
        val far = storeAt(48.8566, 2.3822).calculateDistance(user)

        // Any three-digit figure starting with 7 is accepted, leaving room for how the distance is
        // computed.
        assertTrue(near, near.matches(Regex("7\\d\\d m")))
        assertEquals("2 km", far)
    }

    @Test
    fun `a store without coordinates shows no distance`() {
        // Store has no address here, and the point is given no coordinates.
        assertEquals("", StorePoint(store = Store(id = "1")).calculateDistance(userAt(48.8566, 2.3522)))
    }
}
