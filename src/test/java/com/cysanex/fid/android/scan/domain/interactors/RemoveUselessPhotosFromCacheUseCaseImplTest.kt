/*
 * Checks that pruning cached photos waits past the basket flow's initial empty basket. On the
 * first real basket, it removes only the photos of products absent from that basket. The basket is
 * a MutableStateFlow behind a proxy repository. The photo repository offers photos for A and B and
 * records each removal.
 */
package com.cysanex.fid.android.scan.domain.interactors

import android.net.Uri
import com.cysanex.fid.android.scan.domain.model.BudgetBoxBasketDomainKt.getInitBasket
import com.cysanex.fid.android.scan.domain.model.Item
import com.cysanex.fid.android.scan.domain.repositories.BudgetBoxRepository
import com.cysanex.fid.android.scan.domain.repositories.ScanlibPhotoRepository
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The cached photos of the scan-and-go trip are pruned against the trip's basket. */
@RunWith(RobolectricTestRunner::class)
class RemoveUselessPhotosFromCacheUseCaseImplTest {

    private val basket = MutableStateFlow(getInitBasket())
    private val removed = mutableListOf<String>()

    /**
     * A dynamic proxy answers only getBudgetBoxBasketFlow, with the test's state flow. Every other
     * method returns null, so the use case must need nothing else from this repository.
     */
    private val budgetBoxRepository = Proxy.newProxyInstance(
        BudgetBoxRepository::class.java.classLoader,
        arrayOf(BudgetBoxRepository::class.java),
    ) { _, method, _ -> if (method.name == "getBudgetBoxBasketFlow") basket else null } as BudgetBoxRepository

    private val photoRepository = object : ScanlibPhotoRepository {
        // A single emission with photos for products A and B.
        override fun getProductPhotoMapFlow(): Flow<Map<String, Uri>> = flowOf(mapOf("A" to Uri.EMPTY, "B" to Uri.EMPTY))
        override suspend fun saveProductPhoto(productId: String, uri: Uri) = Unit
        // Records each removed product id, so the order and count of removals can be asserted.
        override suspend fun removeProductPhoto(productId: String) {
            removed += productId
        }
        override suspend fun clearPhotos() = Unit
    }

    @Test
    fun theInitialEmptyBasketIsSkippedAndOnlyThePhotoOfAnItemNotInTheTripsBasketIsRemoved() = runBlocking {
        withTimeout(5_000) {
            // Runs the use case in its own coroutine, so the test can change the basket while the
            // use case is collecting.
            val pruning = launch { RemoveUselessPhotosFromCacheUseCaseImpl(budgetBoxRepository, photoRepository)() }
            // Once subscribed, the use case has read the initial empty basket.
            basket.subscriptionCount.first { it > 0 }
            // The basket now holds A, so only B's photo is unused.
            basket.value = getInitBasket().copy(items = listOf(Item.CachedItem("A", 1)))
            // The join returns only once the use case finishes after the first real basket.
            // withTimeout fails the test after five seconds if it does not.
            pruning.join()
        }
        assertEquals(listOf("B"), removed)
    }
}
