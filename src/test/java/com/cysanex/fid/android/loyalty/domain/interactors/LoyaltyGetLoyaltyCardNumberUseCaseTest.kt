/*
 * Drives LoyaltyGetLoyaltyCardNumberUseCase over the real preferences reader and an account stub
 * that records every request it gets. The recorded list shows which request kind the use case
 * sends, local-only or refresh. It also shows that a kept number answers without asking the
 * account at all. The steps share one storage and one list, so they must run in this order.
 */
package com.cysanex.fid.android.loyalty.domain.interactors

import com.cysanex.fid.android.core.constants.LoyaltyCardNotFoundException
import com.cysanex.fid.android.domain.interactors.loyalty.GetLoyaltyCardNumberUseCase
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

/** The card number kept on the device, or with a forced refresh the account's most recent secured card. */
@RunWith(RobolectricTestRunner::class)
class LoyaltyGetLoyaltyCardNumberUseCaseTest {

    /**
     * Requests in call order, shared by every call of the stub.
     */
    private val requests = mutableListOf<GetAccountInfoUseCase.Request>()
    /**
     * A var the stub reads on each call, so the test can later withdraw every secured card.
     */
    private var cards = listOf(
        UserCards(num = "9135700000000000001", date = "1700000000", isSecured = true, key = 1),
        UserCards(num = "9135700000000000002", date = "1800000000", isSecured = true, key = 2),
        UserCards(num = "9135700000000000003", date = "1900000000", isSecured = false, key = 3),
    )

    private val getAccountInfo = object : GetUserInfoUseCase {
        override suspend fun invoke(params: GetAccountInfoUseCase.Request): Result<AccountInfo> {
            requests += params
            return Result.success(AccountInfo(listCards = cards))
        }
    }

    @Test
    fun theKeptNumberUnlessARefreshAsksTheAccount() = runBlocking {
        // the data store outlives a test in the JVM: start without a kept card
        val storage = LoyaltyPreferencesStorage(RuntimeEnvironment.getApplication()).apply { clearLoyaltyCard() }
        val useCase = LoyaltyGetLoyaltyCardNumberUseCase(GetLoyaltyCardNumberFromPreferencesUseCase(storage), getAccountInfo)

        // Nothing kept and no forced refresh: the account is asked once with LocalOnlyRequest and
        // card 2 is picked, the latest secured card, since card 3 is not secured.
        assertEquals("9135700000000000002", useCase(GetLoyaltyCardNumberUseCase.Params(forceRefresh = false)).getOrThrow().number)
        assertEquals(listOf<GetAccountInfoUseCase.Request>(GetAccountInfoUseCase.LocalOnlyRequest), requests)

        storage.setLoyaltyCardNumber("9135700000000000009")
        assertEquals("9135700000000000009", useCase(GetLoyaltyCardNumberUseCase.Params(forceRefresh = false)).getOrThrow().number)
        // Still one request, so the kept number answered on its own.
        assertEquals(1, requests.size)

        // Default Params ask with RefreshRequest, and the account's card 2 replaces the kept
        // number in the answer.
        assertEquals("9135700000000000002", useCase(GetLoyaltyCardNumberUseCase.Params()).getOrThrow().number)
        assertEquals(GetAccountInfoUseCase.RefreshRequest, requests.last())

        cards = cards.map { it.copy(isSecured = false) }
        // With no secured card left, the refresh fails even though a number is still kept.
        assertTrue(useCase(GetLoyaltyCardNumberUseCase.Params()).exceptionOrNull() is LoyaltyCardNotFoundException)
    }
}
