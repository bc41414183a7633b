/*
 * A unit test of ShouldShowPassCardUseCase over two stubs that both log into asked: the
 * remote-config stub records the tag it is asked about, and the account stub records its request.
 * cards() builds a successful account whose cards carry the given categories. The test goes
 * through combinations of config result and card list, checks the boolean outcome, and for some
 * cases checks which calls were made and in what order.
 */
package com.cysanex.fid.android.domain.interactors.amp

import app.remoteconfig.RemoteConfigEnabledUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.interactors.user.GetAccountInfoUseCase
import com.cysanex.fid.android.domain.interactors.user.GetUserInfoUseCase
import com.cysanex.fid.android.domain.models.account.AccountInfo
import com.cysanex.fid.android.domain.models.account.UserCards
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The pass card offer: shown when the remote config has it and the user holds cards, none of them a pass card yet. */
class ShouldShowPassCardUseCaseTest {

    /**
     * Holds tags and requests together in call order, so one list shows both which calls happened
     * and their sequence.
     */
    private val asked = mutableListOf<Any>()

    private fun useCase(enabled: Result<Boolean>, account: Result<AccountInfo>) = ShouldShowPassCardUseCase(
        object : CheckRemoteConfigUseCase {
            override suspend fun invoke(params: RemoteConfigEnabledUseCase.RemoteConfigParams): Result<Boolean> {
                asked += params.tag
                return enabled
            }
        },
        object : GetUserInfoUseCase {
            override suspend fun invoke(params: GetAccountInfoUseCase.Request): Result<AccountInfo> {
                asked += params
                return account
            }
        },
    )

    /**
     * Each card's index serves as both its number and its key. For example, cards("FID", "CB")
     * gives cards numbered 0 and 1.
     */
    private fun cards(vararg categories: String) =
        Result.success(AccountInfo(listCards = categories.mapIndexed { index, category -> UserCards(num = "$index", category = category, key = index) }))

    @Test
    fun theOfferNeedsTheRemoteConfigAndCardsWithoutAPassCard() = runBlocking {
        assertEquals(true, useCase(Result.success(true), cards("FID", "CB")).invoke().getOrThrow())
        // The config is checked first, then the account is read with a local-only request.
        assertEquals(listOf(RemoteConfigTag.GetPassCard, GetAccountInfoUseCase.LocalOnlyRequest), asked)

        // One card with category pass turns the offer off.
        assertEquals(false, useCase(Result.success(true), cards("FID", "pass")).invoke().getOrThrow())
        // No cards at all also gives false.
        assertEquals(false, useCase(Result.success(true), cards()).invoke().getOrThrow())
        // A failed account lookup gives false, not a failure.
        assertEquals(false, useCase(Result.success(true), Result.failure(IllegalStateException("offline"))).invoke().getOrThrow())

        // Cleared so the next assertion sees only the calls made by the two cases below.
        asked.clear()
        assertEquals(false, useCase(Result.failure(IllegalStateException("no config")), cards("FID")).invoke().getOrThrow())
        assertEquals(false, useCase(Result.success(false), cards("FID")).invoke().getOrThrow())
        // In both cases only the config was asked, so a failed or false config stops before the
        // account is read.
        assertEquals(listOf<Any>(RemoteConfigTag.GetPassCard, RemoteConfigTag.GetPassCard), asked)
    }
}
