/*
 * Checks the non-food balance use case on a real loyalty repository whose gateway client points at
 * a mock server. One active-card use case object feeds both the repository and the use case under
 * test, so both see the same card or the same failure. With a card, the use case fetches
 * transactions for the home-delivery store reference and returns the card number with its balance
 * as text. Without a card, it succeeds with no card and an empty balance, and it never calls the
 * server.
 */
package com.cysanex.fid.android.loyalty.domain.interactors

import com.cysanex.fid.android.core.constants.LoyaltyCardNotFoundException
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage
import com.cysanex.fid.android.loyalty.data.repositories.LoyaltyRepositoryImpl

import com.cysanex.fid.android.bff_data_shared.data.api.services.BffMidFidApiService
import com.cysanex.fid.android.domain.interactors.loyalty.GetActiveLoyaltyCardNumberUseCase
import com.cysanex.fid.android.loyalty.data.headers.LoyaltyHeaders
import com.cysanex.fid.android.loyalty.data.services.MidFidApiService
import com.cysanex.fid.android.shared.app.AppInformationProvider
import com.cysanex.fid.android.shared.data.datastore.pref.BaseAppPreferencesStorage
import com.cysanex.fid.android.shared.data.headers.AuthHeadersBuilder
import com.cysanex.fid.android.shared.data.headers.AuthHeadersRepository
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import com.cysanex.fid.android.domain.models.loyalty.LoyaltyCardNumber
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** A non-food home delivery shows the active card and its balance at the home-delivery store; no card, no balance. */
@RunWith(RobolectricTestRunner::class)
class FidelityGetCardFidAndBalanceNonFoodUseCaseTest {

    /**
     * Shared by both use case instances built in the test, so its request count covers both.
     */
    private val server = MockWebServer()

    @After
    fun stopServer() = server.shutdown()

    /**
     * Builds a fresh repository and use case around the given active-card result each time it is
     * called.
     */
    private fun useCase(activeCard: Result<LoyaltyCardNumber>): FidelityGetCardFidAndBalanceNonFoodUseCase {
        val context = RuntimeEnvironment.getApplication()
        val environment = AppEnvironment(context, object : AppInformationProvider {
            override fun getApplicationId() = "com.cysanex.fid.android"
            override fun getBuildType() = "debug"
        })
        val activeCardNumber = object : GetActiveLoyaltyCardNumberUseCase {
            // Returns the given result on every call, whether success or failure.
            override suspend fun invoke(): Result<LoyaltyCardNumber> = activeCard
        }
        val repository = LoyaltyRepositoryImpl(
            Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
                .create(MidFidApiService::class.java),
            Retrofit.Builder().baseUrl(server.url("/"))
                .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
                .build().create(BffMidFidApiService::class.java),
            object : TokenProvider {
                override suspend fun getToken(): Token? = Token(idToken = "id-1", accessToken = "access-1")
            },
            LoyaltyHeaders(
                AuthHeadersBuilder(BaseAppPreferencesStorage(context), environment, ApplicationBuildInfo(context), object : AuthHeadersRepository {
                    override fun getAccessToken() = "access-1"
                    override fun getIdToken() = "id-1"
                    override fun getUidIam() = "uid-1"
                }),
            ),
            activeCardNumber,
            LoyaltyPreferencesStorage(context),
        )
        return FidelityGetCardFidAndBalanceNonFoodUseCase(activeCardNumber, repository)
    }

    @Test
    fun theCardsBalanceAtTheHomeDeliveryStoreOrNoCard() = runBlocking {
        // Only one response is queued, which is enough for the call with a card.
        server.enqueue(MockResponse().setBody("""{"balances":{"balance":12.5,"expiry_balances":[]},"transactions":[]}"""))

        val withCard = useCase(Result.success(LoyaltyCardNumber("9130000001")))().getOrThrow()

        assertEquals("9130000001", withCard.cardFidNumber)
        assertEquals(true, withCard.hasCardFid)
        // The Double 12.5 comes out as the string "12.5".
        assertEquals("12.5", withCard.cardFidBalance)
        // The home-delivery store reference goes into the query string.
        assertEquals(true, server.takeRequest().path!!.contains("store_ref=A1QD"))

        // A card-not-found failure is turned into a successful result instead of being passed on.
        val withoutCard = useCase(Result.failure(LoyaltyCardNotFoundException()))().getOrThrow()

        assertEquals(false, withoutCard.hasCardFid)
        assertEquals("", withoutCard.cardFidBalance)
        // There is still only one request, so without a card the balance is never fetched.
        assertEquals(1, server.requestCount)
    }
}
