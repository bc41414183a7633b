/*
 * Checks that hidden coupon ids, added and removed through HiddenCouponsDataStore, persist so that
 * a new instance on the same context reads them.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.data.datastore

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A hidden coupon stays hidden for every reader of the store until it is shown again. */
@RunWith(RobolectricTestRunner::class)
class HiddenCouponsDataStoreTest {

    @Test
    fun hiddenCouponsAreKeptUntilShownAgain() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val store = HiddenCouponsDataStore(context)
        // Starts empty.
        assertEquals(emptySet<String>(), store.observeHiddenCoupons().first())

        store.addHiddenCoupon("123452024-01-10")
        store.addHiddenCoupon("678902024-02-01")
        store.removeHiddenCoupon("123452024-01-10")

        // A separate instance reads the result, so the set is stored, not kept in the first
        // instance. Removing one of two ids leaves only the other.
        assertEquals(setOf("678902024-02-01"), HiddenCouponsDataStore(context).observeHiddenCoupons().first())
    }
}
