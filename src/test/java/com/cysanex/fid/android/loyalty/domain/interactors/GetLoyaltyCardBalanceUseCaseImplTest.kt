/*
 * Runs GetLoyaltyCardBalanceUseCaseImpl over a real LoyaltyRepositoryImpl whose two Retrofit
 * services both point at a MockWebServer, one decoding with Gson and one with kotlinx
 * serialization. The server hands out its enqueued responses in order, one per request, so each
 * use case call that reaches the network consumes the next one. Tokens, auth headers and the
 * active card number are fixed stubs, so only the queued bodies decide each outcome.
 */
package com.cysanex.fid.android.loyalty.domain.interactors

import com.cysanex.fid.android.bff_data_shared.data.api.services.BffMidFidApiService
import com.cysanex.fid.android.domain.interactors.loyalty.GetActiveLoyaltyCardNumberUseCase
import com.cysanex.fid.android.domain.models.loyalty.LoyaltyBalanceThrowable
import com.cysanex.fid.android.domain.models.loyalty.LoyaltyCardNumber
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage
import com.cysanex.fid.android.loyalty.data.headers.LoyaltyHeaders
import com.cysanex.fid.android.loyalty.data.repositories.LoyaltyRepositoryImpl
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
import okhttp3.MediaType.Companion.toMediaType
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
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** A card's balance with its expiring part; no card number, or a balance the BFF refuses, is a failure. */
@RunWith(RobolectricTestRunner::class)
class GetLoyaltyCardBalanceUseCaseImplTest {

    /**
     * A fresh server per test instance, shut down after each test so its port and threads are
     * released.
     */
    private val server = MockWebServer()

    @After
    fun stopServer() = server.shutdown()

    @Test
    fun theCardBalanceOrItsFailure() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        // Fixed application id and build type give AppEnvironment known values for the header
        // builder it is passed to.
        val environment = AppEnvironment(context, object : AppInformationProvider {
            override fun getApplicationId() = "com.cysanex.fid.android"
            override fun getBuildType() = "debug"
        })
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
            object : GetActiveLoyaltyCardNumberUseCase {
                override suspend fun invoke(): Result<LoyaltyCardNumber> = Result.success(LoyaltyCardNumber("9130000001"))
            },
            LoyaltyPreferencesStorage(context),
        )
        val useCase = GetLoyaltyCardBalanceUseCaseImpl(repository)
        // First response: a balance of 42.0 with one expiring part. Second response: a bare 500
        // for the next call.
        server.enqueue(MockResponse().setBody("""{"data":{"loyalty_balance":{"balance":42.0,"ExpiryBalances":[{"date":"2027-01-31","balance":5.0}]}}}"""))
        server.enqueue(MockResponse().setResponseCode(500))

        // Consumes the first response; the expiring part's date surfaces as expirationDate.
        val balance = useCase("9130000001").getOrThrow()
        assertEquals(42.0, balance.balance)
        assertEquals("2027-01-31", balance.expirationDate)
        // The 500 comes back as the CheckoutBalanceFidThrowable object, compared by equality.
        assertEquals(LoyaltyBalanceThrowable.CheckoutBalanceFidThrowable, useCase("9130000001").exceptionOrNull())
        // An empty card number fails without reaching the server, as the count below shows.
        assertTrue(useCase("").isFailure)
        // Two requests only: the success and the 500, none for the empty number.
        assertEquals(2, server.requestCount)
    }
}
