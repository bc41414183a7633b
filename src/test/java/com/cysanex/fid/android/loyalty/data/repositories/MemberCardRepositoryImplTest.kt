/*
 * Builds the member card repository over a Gson Retrofit client pointed at a mock server, and
 * checks two calls. Listing the account's cards returns each numbered card with its kind and drops
 * an entry that has no number. When there are no card holders, listing fails with an empty-cards
 * error. Checking a given card compares it with the account status and the account's cards, and
 * each failing combination maps to its own error. A 404 with its error code maps to an
 * unrecognised card.
 */
package com.cysanex.fid.android.loyalty.data.repositories

import com.cysanex.fid.android.loyalty.core.io.EmptyLoyaltyCardsThrowable
import com.cysanex.fid.android.domain.models.loyalty.CardType
import com.cysanex.fid.android.loyalty.core.io.ActiveFidError
import com.cysanex.fid.android.loyalty.core.io.InactivePassCardError
import com.cysanex.fid.android.loyalty.core.io.InvalidCardError
import com.cysanex.fid.android.loyalty.core.io.UnrecognizedCardError
import com.cysanex.fid.android.loyalty.data.headers.LoyaltyHeaders
import com.cysanex.fid.android.loyalty.data.services.ApiMemberCardService
import com.cysanex.fid.android.loyalty.domain.interactors.LoyaltyGetLoyaltyCardsUseCase
import com.cysanex.fid.android.loyalty.domain.models.AccountStatus
import com.cysanex.fid.android.shared.app.AppInformationProvider
import com.cysanex.fid.android.shared.data.datastore.pref.BaseAppPreferencesStorage
import com.cysanex.fid.android.shared.data.headers.AuthHeadersBuilder
import com.cysanex.fid.android.shared.data.headers.AuthHeadersRepository
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The member card API: the account's cards with their kind, and the checks on the card a user gives. */
@RunWith(RobolectricTestRunner::class)
class MemberCardRepositoryImplTest {

    private val server = MockWebServer()
    /**
     * In the tests below, these two numbers come back as FID and PASS respectively.
     */
    private val fidCard = "9135700000000000001"
    private val passCard = "1030000000000001"

    @After
    fun stopServer() = server.shutdown()

    private fun repository(): MemberCardRepositoryImpl {
        val context = RuntimeEnvironment.getApplication()
        val environment = AppEnvironment(context, object : AppInformationProvider {
            override fun getApplicationId() = "com.cysanex.fid.android"
            override fun getBuildType() = "debug"
        })
        val headers = LoyaltyHeaders(
            AuthHeadersBuilder(BaseAppPreferencesStorage(context), environment, ApplicationBuildInfo(context), object : AuthHeadersRepository {
                override fun getAccessToken() = "access-1"
                override fun getIdToken() = "id-1"
                override fun getUidIam() = "uid-1"
            }),
        )
        return MemberCardRepositoryImpl(
            Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
                .create(ApiMemberCardService::class.java),
            headers,
        )
    }

    /**
     * Builds a member response with the given status string and one card object per number.
     */
    private fun member(status: String, vararg cards: String) =
        MockResponse().setBody(
            """{"num_compte":"A1","statut_compte":"$status","cards":[${cards.joinToString(",") { """{"numCarte":"$it"}""" }}]}"""
        )

    @Test
    fun theAccountCardsComeWithTheirKindAndNoCardIsAnError() = runBlocking {
        // The third card object has no number and is left out of the result.
        server.enqueue(MockResponse().setBody("""{"card_holders":[{"carte":[{"numCarte":"$fidCard"},{"numCarte":"$passCard"},{}]}]}"""))
        server.enqueue(MockResponse().setBody("""{"card_holders":[]}"""))
        // Both calls go through the use case and consume the two responses in order.
        val useCase = LoyaltyGetLoyaltyCardsUseCase(repository())

        val cards = useCase(fidCard).getOrThrow()

        assertEquals(listOf(fidCard to CardType.FID, passCard to CardType.PASS), cards.map { it.cardNumber to it.cardType })
        val request = server.takeRequest()
        assertEquals("/retail/v1/customers-management/customers/me/loyalty_card/cards", request.path)
        // The card passed to the use case becomes the card header. OkHttp matches header names
        // without regard to case.
        assertEquals(fidCard, request.getHeader("loyalty-card-id"))
        assertEquals("uid-1", request.getHeader("uid_IAM"))
        // The second response has no card holders at all.
        assertTrue(useCase(fidCard).exceptionOrNull() is EmptyLoyaltyCardsThrowable)
    }

    @Test
    fun theGivenCardIsCheckedAgainstTheAccountStatus() = runBlocking {
        val repository = repository()
        server.enqueue(member("active", fidCard, passCard))
        val account = repository.getMemberCard(fidCard).getOrThrow()
        // The lower-case status "active" still maps to ACTIVE.
        assertEquals(AccountStatus.ACTIVE, account.statusAccount)
        assertEquals(listOf(fidCard, passCard), account.cards.map { it.cardNumber })

        // The pairs below show how the status and the kind of the given card pick the outcome.
        // TEMPORARY with a FID card and CLOSED with a PASS card each get their own error, while
        // the reverse pairs are invalid.
        server.enqueue(member("TEMPORARY", fidCard))
        assertTrue(repository.getMemberCard(fidCard).exceptionOrNull() is ActiveFidError)
        server.enqueue(member("TEMPORARY", passCard))
        assertTrue(repository.getMemberCard(passCard).exceptionOrNull() is InvalidCardError)
        server.enqueue(member("CLOSED", passCard))
        assertTrue(repository.getMemberCard(passCard).exceptionOrNull() is InactivePassCardError)
        server.enqueue(member("CLOSED", fidCard))
        assertTrue(repository.getMemberCard(fidCard).exceptionOrNull() is InvalidCardError)
        // An active account whose cards do not include the given number is also invalid.
        server.enqueue(member("ACTIVE", passCard))
        assertTrue(repository.getMemberCard(fidCard).exceptionOrNull() is InvalidCardError)
        // A 404 carrying error code b0003 becomes the unrecognised card error.
        server.enqueue(MockResponse().setResponseCode(404).setBody("""{"error_code":"b0003"}"""))
        assertTrue(repository.getMemberCard(fidCard).exceptionOrNull() is UnrecognizedCardError)
    }
}
