/*
 * Checks FacilityServiceIdResolver: resolve returns a service's facility id, or a fixed default
 * when the service is null or its id is blank. isDrive, isDelivery and isExpressDelivery classify
 * a StoreService by its id alone.
 */
package com.cysanex.fid.android.shared.util

import com.cysanex.fid.android.domain.models.service.models.StoreService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Which facility the APIs are asked about, and what kind of service a store offers. */
class FacilityServiceIdResolverTest {

    @Test
    fun idFallsBackToTheDefaultServiceAndCodesTellDriveFromDelivery() {
        assertEquals("0261-150-6", FacilityServiceIdResolver.resolve(null))
        // A whitespace-only id counts as missing, just like null.
        assertEquals("0261-150-6", FacilityServiceIdResolver.resolve(StoreService(facilityServiceId = " ")))
        assertEquals("A1QD-151-4000", FacilityServiceIdResolver.resolve(StoreService(facilityServiceId = "A1QD-151-4000")))

        // For id "308", drive and delivery are expected to exclude each other.
        val driveVariant = StoreService(id = "308")
        assertTrue(FacilityServiceIdResolver.isDrive(driveVariant))
        assertFalse(FacilityServiceIdResolver.isDelivery(driveVariant))

        val express = StoreService(id = "288")
        // An express id is expected to count as delivery too.
        assertTrue(FacilityServiceIdResolver.isDelivery(express))
        assertTrue(FacilityServiceIdResolver.isExpressDelivery(express))
        // Id "151" is expected not to be express.
        assertFalse(FacilityServiceIdResolver.isExpressDelivery(StoreService(id = "151")))
    }
}
