/*
 * Checks PrepareAdditionalOrderBasketUseCase against fakes for delete, switch and retrieve,
 * recording every basket type it switches to. A retrieved basket is deleted, and a missing basket
 * (BasketNotFoundThrowable) is a success with nothing to delete. A failed delete or retrieve
 * returns that failure and switches back to BASKET_V4_DRIVE after the switch to the
 * additional-order type. A refused switch returns its failure with no switch back.
 */
package com.cysanex.fid.android.domain.interactors.order

import com.cysanex.fid.android.domain.exceptions.BasketNotFoundThrowable
import com.cysanex.fid.android.domain.interactors.basket.RetrieveBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.SwitchBasketTypeUseCase
import com.cysanex.fid.android.domain.interactors.basket.DeleteCurrentBasketUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.basket.BasketType
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * An additional order starts from an empty additional-order basket: a basket left there is
 * deleted, and any failure on the way goes back to the drive basket.
 */
class PrepareAdditionalOrderBasketUseCaseTest {

    /**
     * Switches made by the latest prepare call, in order; the list is cleared at the start of each
     * call.
     */
    private val switches = mutableListOf<BasketType>()

    /**
     * Runs one preparation with the given answers and returns its Result; delete and switch
     * succeed unless told otherwise.
     */
    private fun prepare(
        retrieved: Result<Basket>,
        deleted: Result<Boolean> = Result.success(true),
        switched: Result<Unit> = Result.success(Unit),
    ) = runBlocking {
        switches.clear()
        PrepareAdditionalOrderBasketUseCase(
            object : DeleteCurrentBasketUseCase {
                override suspend fun invoke() = deleted
            },
            object : SwitchBasketTypeUseCase {
                override suspend fun invoke(params: BasketType): Result<Unit> {
                    // Recorded before answering, so a refused switch still appears.
                    switches += params
                    return switched
                }
            },
            object : RetrieveBasketUseCase {
                override suspend fun invoke() = retrieved
            },
        ).invoke()
    }

    @Test
    fun aBasketLeftThereIsDeletedAndAFailedDeleteGoesBackToDrive() {
        assertTrue(prepare(Result.success(Basket())).isSuccess)
        // One switch, to the additional-order basket, and no return to drive.
        assertEquals(listOf(BasketType.BASKET_V4_ADDITIONAL_ORDER), switches)

        val error = IllegalStateException("delete")
        assertSame(error, prepare(Result.success(Basket()), deleted = Result.failure(error)).exceptionOrNull())
        // The delete failure is returned as the same instance, and the basket type goes back to
        // drive.
        assertEquals(listOf(BasketType.BASKET_V4_ADDITIONAL_ORDER, BasketType.BASKET_V4_DRIVE), switches)
    }

    @Test
    fun noBasketIsFineButAnyOtherFailureGoesBackToDrive() {
        // BasketNotFoundThrowable means there is nothing to delete, so the preparation succeeds.
        assertTrue(prepare(Result.failure(BasketNotFoundThrowable.INSTANCE)).isSuccess)
        assertEquals(listOf(BasketType.BASKET_V4_ADDITIONAL_ORDER), switches)

        val error = IOException("network")
        assertSame(error, prepare(Result.failure(error)).exceptionOrNull())
        assertEquals(listOf(BasketType.BASKET_V4_ADDITIONAL_ORDER, BasketType.BASKET_V4_DRIVE), switches)

        val refused = IllegalStateException("switch")
        // When the first switch is refused, that failure is returned and no switch back to drive
        // is recorded.
        assertSame(refused, prepare(Result.success(Basket()), switched = Result.failure(refused)).exceptionOrNull())
        assertEquals(listOf(BasketType.BASKET_V4_ADDITIONAL_ORDER), switches)
    }
}
