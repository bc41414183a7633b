/*
 * Checks how GetActiveLoyaltyCardNumberUseCaseImpl picks the active card number: a number kept in
 * loyalty preferences wins, otherwise a secured card is taken from the account's card list, and
 * with no secured card the result is a LoyaltyCardNotFoundException failure.
 */
package com.cysanex.fid.android.loyalty.domain.interactors

import com.cysanex.fid.android.core.constants.LoyaltyCardNotFoundException
import com.cysanex.fid.android.domain.interactors.user.GetAccountInfoUseCase
import com.cysanex.fid.android.domain.interactors.user.GetUserInfoUseCase
import com.cysanex.fid.android.domain.models.account.AccountInfo
import com.cysanex.fid.android.domain.models.account.UserCards
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GetActiveLoyaltyCardNumberUseCaseImplTest {

    private val storage = LoyaltyPreferencesStorage(RuntimeEnvironment.getApplication())

    /**
     * Stores or clears the kept number first, so each call starts from a known state. It then runs
     * the use case against an account stub that answers every request with cards, and reduces the
     * result to the number string.
     */
    private fun activeCardNumber(storedNumber: String?, cards: List<UserCards>): Result<String> = runBlocking {
        if (storedNumber == null) storage.clearLoyaltyCard() else storage.setLoyaltyCardNumber(storedNumber)
        val account = object : GetUserInfoUseCase {
            override suspend fun invoke(params: GetAccountInfoUseCase.Request) = Result.success(AccountInfo(listCards = cards))
        }
        GetActiveLoyaltyCardNumberUseCaseImpl(GetLoyaltyCardNumberFromPreferencesUseCase(storage), account)()
            .map { it.number }
    }

    @Test
    fun `the active card is the stored one, else the account's most recent secured card`() {
        val cards = listOf(
            UserCards(num = "9135700000000000001", date = "1600000000", isSecured = true, key = 1),
            UserCards(num = "9135700000000000002", date = "1700000000000", isSecured = true, key = 2),
            UserCards(num = "9135700000000000003", date = "1800000000", isSecured = false, key = 3),
        )
        // The kept number wins even though no card in the list carries it.
        assertEquals("9135700000000000009", activeCardNumber("9135700000000000009", cards).getOrNull())
        // With nothing kept, card 2 is chosen over card 1, and card 3 is passed over despite its
        // date because it is not secured.
        assertEquals("9135700000000000002", activeCardNumber(null, cards).getOrNull())
        // Only the unsecured card remains, so no card qualifies.
        assertTrue(activeCardNumber(null, cards.takeLast(1)).exceptionOrNull() is LoyaltyCardNotFoundException)
    }
}
