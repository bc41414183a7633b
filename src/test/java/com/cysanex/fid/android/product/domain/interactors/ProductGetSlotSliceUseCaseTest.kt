/*
 * Checks how the slot slice is picked from two fakes, the slot store's result and the cached
 * basket's result, each handed in as a ready Result, with one case asserted per line.
 */
package com.cysanex.fid.android.product.domain.interactors

import com.cysanex.fid.android.domain.interactors.basket.RetrieveBasketFromCacheUseCase
import com.cysanex.fid.android.domain.interactors.slot.GetSlotStoreUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.basket.BasketSlot
import com.cysanex.fid.android.domain.models.slot.Slot
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The slice of the chosen slot, else of the cached basket's slot; neither gives a failure. */
class ProductGetSlotSliceUseCaseTest {

    /**
     * Builds the use case around two fakes that return exactly the given results on every call.
     */
    private fun useCase(slot: Result<Slot>, basket: Result<Basket>) = ProductGetSlotSliceUseCase(
        object : GetSlotStoreUseCase {
            override suspend fun invoke(): Result<Slot> = slot
        },
        object : RetrieveBasketFromCacheUseCase {
            override suspend fun invoke(): Result<Basket> = basket
        },
    )

    @Test
    fun theChosenSlotsSliceComesFirstThenTheBasketsAndNeitherFails() = runBlocking {
        val basket = Result.success(Basket(slot = BasketSlot(sliceId = "2B")))
        assertEquals("1C", useCase(Result.success(Slot(slice = "1C")), basket)().getOrThrow())
        // An empty slice counts as absent, so the basket's "2B" is used.
        assertEquals("2B", useCase(Result.success(Slot(slice = "")), basket)().getOrThrow())
        // A failing slot lookup is not fatal while the basket still has a slice.
        assertEquals("2B", useCase(Result.failure(IllegalStateException()), basket)().getOrThrow())
        // With a default-built slot and basket there is no slice on either side, and the result is
        // a failure.
        assertTrue(useCase(Result.success(Slot()), Result.success(Basket()))().isFailure)
        // A failing basket lookup also ends in failure when the slot gives no slice.
        assertTrue(useCase(Result.success(Slot()), Result.failure(IllegalStateException()))().isFailure)
    }
}
