/*
 * Checks that the use case takes the CMS loyalty bonuses and marks each one selected or not from
 * the active card's club subscriptions. Every dependency is a real interactor except the edges: a
 * lambda for sign-in, a lambda for the active card, and reflection proxies for the CMS and loyalty
 * repositories. The loyalty proxy records in cardsAsked each card number it receives. The first
 * test traces a mix of live, ended and missing subscriptions. The second walks the failure paths
 * and checks that none of them reaches the clubs repository.
 */
package com.cysanex.fid.android.domain.interactors.cms

import com.cysanex.fid.android.cms.domain.interactors.GetLoyaltyBonusListUseCase
import com.cysanex.fid.android.cms.domain.models.LoyaltyBonus
import com.cysanex.fid.android.cms.domain.models.LoyaltyBonusEntity
import com.cysanex.fid.android.cms.domain.repositories.CmsRepository
import com.cysanex.fid.android.domain.interactors.account.GetAccountPresenceUseCase
import com.cysanex.fid.android.domain.interactors.loyalty.GetActiveLoyaltyCardNumberUseCase
import com.cysanex.fid.android.domain.models.loyalty.LoyaltyCardNumber
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage
import com.cysanex.fid.android.loyalty.data.models.entities.ClubsResponse
import com.cysanex.fid.android.loyalty.domain.interactors.FidelityHasCardFidUseCase
import com.cysanex.fid.android.loyalty.domain.interactors.GetLoyaltyClubsUseCase
import com.cysanex.fid.android.loyalty.domain.repositories.LoyaltyRepository
import com.cysanex.fid.android.shared.io.LoyaltyCardThrowable
import com.cysanex.fid.android.shared.io.RequireSignInThrowable
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The loyalty clubs ("primes") the user has joined: the CMS bonuses, marked by the card's live club subscriptions. */
@RunWith(RobolectricTestRunner::class)
class GetLoyaltyBonusListWithSelectionUseCaseTest {

    /**
     * Real preferences storage on the Robolectric application, read by FidelityHasCardFidUseCase;
     * each test sets or clears the stored card itself before calling the use case.
     */
    private val storage = LoyaltyPreferencesStorage(RuntimeEnvironment.getApplication())

    /**
     * Card numbers passed to getLoyaltyClubs, in call order; JUnit builds a new test instance per
     * test, so it starts empty in each one, and staying empty proves the clubs were never asked.
     */
    private val cardsAsked = mutableListOf<String>()

    // Answers one suspend call of the repository.
    private inline fun <reified T> answering(name: String, crossinline answer: (Array<Any?>) -> Any): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            check(method.name.substringBefore("-") == name) { "${method.name} not expected" }
            // A suspend call returning a Result hands back the Result's inner value.
            (answer(args) as Result<*>).innerValue()
        } as T

    /**
     * Reads the private `value` field of kotlin.Result. For a success this is the wrapped value;
     * for a failure it is Result's internal failure holder, so a failed answer still carries its
     * exception back through the proxy.
     */
    private fun Result<*>.innerValue(): Any? =
        Result::class.java.getDeclaredField("value").apply { isAccessible = true }.get(this)

    /**
     * Three CMS bonuses in a fixed order; the first test expects that same order back, with only
     * the ids matching a live subscription selected.
     */
    private val bonuses = LoyaltyBonusEntity(
        title = "Clubs",
        loyaltyBonusList = listOf(LoyaltyBonus(id = "CLUB_BIO"), LoyaltyBonus(id = "CLUB_MARCHE"), LoyaltyBonus(id = "CLUB_FAMILLE")),
    )

    /**
     * The defaults describe the path where everything succeeds: signed in, CMS answering, active
     * card 9250000000001, no clubs. Each argument lets a test break exactly one step. Both proxies
     * `check` the method name, so a call to any other repository method throws.
     */
    private fun useCase(
        signedIn: Boolean = true,
        cms: Result<LoyaltyBonusEntity> = Result.success(bonuses),
        activeCard: Result<LoyaltyCardNumber> = Result.success(LoyaltyCardNumber("9250000000001")),
        clubs: List<ClubsResponse> = emptyList(),
    ) = GetLoyaltyBonusListWithSelectionUseCase(
        object : GetAccountPresenceUseCase { override fun isConnected() = signedIn },
        FidelityHasCardFidUseCase(storage),
        GetLoyaltyBonusListUseCase(answering<CmsRepository>("fetchLoyaltyBonus") { cms }),
        object : GetActiveLoyaltyCardNumberUseCase { override suspend fun invoke() = activeCard },
        GetLoyaltyClubsUseCase(answering<LoyaltyRepository>("getLoyaltyClubs") { args ->
            cardsAsked += args[0] as String
            // Recorded before answering, so cardsAsked shows the call even when the clubs list is
            // empty.
            Result.success(clubs)
        }),
    )

    /**
     * CLUB_BIO has a subscription date and no unsubscribe date, so it is selected. CLUB_MARCHE has
     * an unsubscribe date, so it is not. CLUB_FAMILLE is absent from the clubs answer, so it is
     * not either. The stored card must be set because the has-card check reads storage, not the
     * active-card lambda.
     */
    @Test
    fun theCmsBonusesAreSelectedByTheActiveCardsLiveClubSubscriptions() = runBlocking {
        storage.setLoyaltyCardNumber("9250000000001")
        val clubs = listOf(
            ClubsResponse(clubName = "CLUB_BIO", subscriptionDate = "2024-01-01"),
            ClubsResponse(clubName = "CLUB_MARCHE", subscriptionDate = "2024-01-01", unsubscribeDate = "2024-06-01"),
        )

        val result = useCase(clubs = clubs)().getOrThrow()

        // Clubs are asked exactly once, with the active card's number.
        assertEquals(listOf("9250000000001"), cardsAsked)
        // The CMS title passes through unchanged.
        assertEquals("Clubs", result.title)
        assertEquals(
            listOf("CLUB_BIO" to true, "CLUB_MARCHE" to false, "CLUB_FAMILLE" to false),
            result.loyaltyBonusList.map { it.id to it.isSelected },
        )
    }

    /**
     * Each call breaks one more condition than the one before it is fixed. Storage is cleared
     * here, so the signed-out call also has no card; getting RequireSignInThrowable rather than
     * LoyaltyCardThrowable shows the sign-in check comes first.
     */
    @Test
    fun signedOutNoCardFailedCmsOrNoActiveCardFailBeforeTheClubsAreAsked() = runBlocking {
        val cmsDown = IllegalStateException("cms down")
        storage.clearLoyaltyCard()

        assertTrue(useCase(signedIn = false)().exceptionOrNull() is RequireSignInThrowable)
        // Signed in but with no stored card.
        assertTrue(useCase()().exceptionOrNull() is LoyaltyCardThrowable)
        storage.setLoyaltyCardNumber("9250000000001")
        // With a card stored, a CMS failure is returned as the very same exception instance.
        assertSame(cmsDown, useCase(cms = Result.failure(cmsDown))().exceptionOrNull())
        // A failed active-card lookup is not passed through as is; it comes back as
        // LoyaltyCardThrowable.
        assertTrue(useCase(activeCard = Result.failure(IllegalStateException()))().exceptionOrNull() is LoyaltyCardThrowable)
        // None of the four failures got as far as the clubs request.
        assertTrue(cardsAsked.isEmpty())
    }
}
