/*
 * Checks that FindNearestStoreUseCaseImpl returns the point closest to a given latitude and
 * longitude, keeps the earlier of two equally close points, and gives null for an empty list.
 */
package com.cysanex.fid.android.domain.interactors.physicalstore

import com.cysanex.fid.android.domain.models.physicalstore.StorePoint
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The store map centres on the store closest to the user's position. */
@RunWith(RobolectricTestRunner::class)
class FindNearestStoreUseCaseImplTest {

    private val findNearestStore = FindNearestStoreUseCaseImpl()

    @Test
    fun picksTheClosestStoreAndKeepsTheFirstOnATie() {
        val paris = StorePoint(latitude = 48.8566, longitude = 2.3522)
        val lyon = StorePoint(latitude = 45.7640, longitude = 4.8357)
        val lille = StorePoint(latitude = 50.6292, longitude = 3.0573)
        // The position 45.75, 4.85 lies beside lyon and far from the other two; lyon is last in
        // the list, so list order cannot be what picks it.
        val nearLyon = FindNearestStoreUseCase.Params(listOf(paris, lille, lyon), 45.75, 4.85)
        assertSame(lyon, findNearestStore(nearLyon))

        // Equal coordinates but a different instance, so assertSame shows that the first in the
        // list wins the tie.
        val twinOfParis = paris.copy()
        assertSame(paris, findNearestStore(FindNearestStoreUseCase.Params(listOf(paris, twinOfParis), 48.0, 2.0)))

        // With no store to pick, the result is null.
        assertNull(findNearestStore(FindNearestStoreUseCase.Params(emptyList(), 48.0, 2.0)))
    }
}
