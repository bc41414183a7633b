/*
 * Tests that GetCodePromoUseCase asks the repository for the promo codes of the active card and
 * the given store service, and asks nothing when there is no usable card. A hand-written
 * repository records each (card, storeService) pair, and a stub use case supplies the active-card
 * answer.
 */
package com.cysanex.fid.android.domain.interactors.codepromo

import com.cysanex.fid.android.domain.interactors.loyalty.GetActiveLoyaltyCardNumberUseCase
import com.cysanex.fid.android.domain.models.codepromo.CodePromo
import com.cysanex.fid.android.domain.models.loyalty.LoyaltyCardNumber
import com.cysanex.fid.android.domain.repositories.CodePromoRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The promo codes of the user's loyalty card, for a store service; no card, no request. */
class GetCodePromoUseCaseTest {

    /**
     * Records every fetch and answers with an empty list. The cache methods throw through error(),
     * so any call to them fails the test.
     */
    private class Repository : CodePromoRepository {
        val asked = mutableListOf<Pair<String, String>>()
        override suspend fun fetchCodePromo(loyaltyCardId: String, storeService: String): Result<List<CodePromo>> {
            asked += loyaltyCardId to storeService
            return Result.success(emptyList())
        }
        override fun getPromoCodesCache(): List<CodePromo> = error("not called")
        override fun savePromoCodesCache(promoCodes: List<CodePromo>) = error("not called")
        override fun clearPromoCodesCache() = error("not called")
    }

    /**
     * Active-card use case that returns the given answer on every call.
     */
    private fun card(answer: Result<LoyaltyCardNumber>) = object : GetActiveLoyaltyCardNumberUseCase {
        override suspend fun invoke() = answer
    }

    @Test
    fun theActiveCardsCodesAreAskedForTheStoreService() = runBlocking {
        val repository = Repository()

        val result = GetCodePromoUseCase(repository, card(Result.success(LoyaltyCardNumber("9250000000001"))))(
            GetCodePromoUseCase.Params("0261-150-6")
        )

        assertTrue(result.isSuccess)
        // Exactly one request, with the card number first and the store service second.
        assertEquals(listOf("9250000000001" to "0261-150-6"), repository.asked)
    }

    @Test
    fun withoutCardOrWithAnEmptyOneNothingIsAsked() = runBlocking {
        val repository = Repository()

        // The active-card lookup fails outright.
        val noCard = GetCodePromoUseCase(repository, card(Result.failure(IllegalStateException())))(GetCodePromoUseCase.Params("0261-150-6"))
        // A successful lookup with an empty card number counts as no card.
        val emptyCard = GetCodePromoUseCase(repository, card(Result.success(LoyaltyCardNumber(""))))(GetCodePromoUseCase.Params("0261-150-6"))

        // Both calls fail, and the shared repository recorded neither of them.
        assertTrue(noCard.isFailure && emptyCard.isFailure)
        assertTrue(repository.asked.isEmpty())
    }
}
