/*
 * A unit test of AccountGetUserInfoWithCardTypeUseCase over a stub GetUserInfoUseCase that records
 * each request and returns a fixed Result. It checks four things: the account comes back as the
 * same instance with a card type added, the type comes from LoyaltyUtils.getTypeCard only for a
 * secured card, each request is LocalOnlyRequest, and a failure is returned as the same object.
 */
package com.cysanex.fid.android.domain.interactors.account.user

import com.cysanex.fid.android.domain.interactors.user.GetAccountInfoUseCase
import com.cysanex.fid.android.domain.interactors.user.GetUserInfoUseCase
import com.cysanex.fid.android.domain.models.account.AccountInfo
import com.cysanex.fid.android.domain.models.account.UserCards
import com.cysanex.fid.android.loyalty.core.util.LoyaltyUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

/** The account's details with the type of its card, read from the device only; an unsecured card gives no type. */
class AccountGetUserInfoWithCardTypeUseCaseTest {

    /**
     * Shared by every use case built in the test, so it gains one entry per invocation.
     */
    private val requests = mutableListOf<GetAccountInfoUseCase.Request>()

    private fun useCase(answer: Result<AccountInfo>) = AccountGetUserInfoWithCardTypeUseCase(object : GetUserInfoUseCase {
        override suspend fun invoke(params: GetAccountInfoUseCase.Request): Result<AccountInfo> = answer.also { requests += params }
    })

    @Test
    fun aSecuredCardGivesItsTypeAnUnsecuredOneNoneAndAFailureIsPassedOn() = runBlocking {
        val card = "9131230000000001"
        val secured = AccountInfo(firstName = "Ana", listCards = listOf(UserCards(num = card, isSecured = true, key = 1)))
        // Same account and card number, with only isSecured changed, so the null type below can
        // come only from that flag.
        val unsecured = secured.copy(listCards = listOf(UserCards(num = card, isSecured = false, key = 1)))

        // The trailing () calls the use case through its invoke operator with no arguments.
        val withType = useCase(Result.success(secured))().getOrThrow()
        assertSame(secured, withType.infoModel)
        assertEquals(LoyaltyUtils.getTypeCard(card), withType.cardType)
        assertNull(useCase(Result.success(unsecured))().getOrThrow().cardType)
        // The two successful calls so far each asked for local data only.
        assertEquals(listOf(GetAccountInfoUseCase.LocalOnlyRequest, GetAccountInfoUseCase.LocalOnlyRequest), requests)

        val failure = IllegalStateException("no account")
        // assertSame shows the failure is passed on as the same object, not wrapped or replaced.
        assertSame(failure, useCase(Result.failure(failure))().exceptionOrNull())
    }
}
