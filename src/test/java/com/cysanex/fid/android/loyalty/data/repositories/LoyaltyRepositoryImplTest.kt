/*
 * Builds the loyalty repository over two Retrofit clients, a Gson one for the gateway and a
 * kotlinx Json one for the BFF, both pointed at one mock server. It then checks the transactions
 * call and the balance update. Because both clients share the server, responses are consumed in
 * the order the calls are made, whichever client makes them. The transactions call takes the
 * active card from its injected use case and builds its headers from the fixed tokens. The balance
 * update writes its result, or a balance error, into a flow that the test reads back.
 */
package com.cysanex.fid.android.loyalty.data.repositories

import com.cysanex.fid.android.bff_data_shared.data.api.services.BffMidFidApiService
import com.cysanex.fid.android.domain.interactors.loyalty.GetActiveLoyaltyCardNumberUseCase
import com.cysanex.fid.android.domain.models.loyalty.LoyaltyBalanceThrowable
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage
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
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** The loyalty card's points: its transactions from the gateway, its balance from the BFF. */
@RunWith(RobolectricTestRunner::class)
class LoyaltyRepositoryImplTest {

    private val server = MockWebServer()

    @After
    fun stopServer() = server.shutdown()

    /**
     * Each call builds a fresh repository, so balance flow state is never shared between tests or
     * between calls.
     */
    private fun repository(): LoyaltyRepositoryImpl {
        val context = RuntimeEnvironment.getApplication()
        val environment = AppEnvironment(context, object : AppInformationProvider {
            override fun getApplicationId() = "com.cysanex.fid.android"
            override fun getBuildType() = "debug"
        })
        // The header builder gets fixed tokens and a fixed uid. The header values asserted below
        // come from these and from the token provider.
        val headers = LoyaltyHeaders(
            AuthHeadersBuilder(BaseAppPreferencesStorage(context), environment, ApplicationBuildInfo(context), object : AuthHeadersRepository {
                override fun getAccessToken() = "access-1"
                override fun getIdToken() = "id-1"
                override fun getUidIam() = "uid-1"
            }),
        )
        return LoyaltyRepositoryImpl(
            Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
                .create(MidFidApiService::class.java),
            Retrofit.Builder().baseUrl(server.url("/"))
                .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
                .build().create(BffMidFidApiService::class.java),
            object : TokenProvider {
                override suspend fun getToken(): Token? = Token(idToken = "id-1", accessToken = "access-1")
            },
            headers,
            object : GetActiveLoyaltyCardNumberUseCase {
                // Always succeeds with the same card, which must then show up as the card header.
                override suspend fun invoke(): Result<LoyaltyCardNumber> = Result.success(LoyaltyCardNumber("9130000001"))
            },
            LoyaltyPreferencesStorage(context),
        )
    }

    @Test
    fun userTransactionsAreFetchedForTheActiveCardAndMapped() = runBlocking {
        server.enqueue(
            MockResponse().setBody(
                """{"balances":{"balance":12.5,"expiry_balances":[{"date":"2026-12-31","balance":2.5}]},
                "transactions":[{"id":"t1","creation_date":"2026-12-01","amount":3.0,"card_id":"9130000001","canal":"STORE",
                "store_id":"s1","cash_register":"c1","status":"DONE"}]}"""
            )
        )

        // getOrThrow makes any failure result fail the test with its exception.
        val transactions = repository().getUserTransactions().getOrThrow()

        val request = server.takeRequest()
        // The store reference and the pending flag are fixed query parameters here.
        assertEquals("/retail/v1/customers-management/customers/me/loyalty_card/transactions?store_ref=PME_SVI&is_pending=true", request.path)
        assertEquals("9130000001", request.getHeader("Loyalty-card-Id"))
        // The id token goes into Authorization with a Bearer prefix, and the access token goes
        // into its own header.
        assertEquals("Bearer id-1", request.getHeader("Authorization"))
        assertEquals("access-1", request.getHeader("access-token"))
        assertEquals(12.5, transactions.balances.balance, 0.0)
        // Snake-case fields such as expiry_balances map onto the camel-case model.
        assertEquals("2026-12-31", transactions.balances.expiryBalances.single().date)
        assertEquals(listOf("t1"), transactions.transactions.map { it.id })
    }

    @Test
    fun balanceUpdateFillsTheFlowAndAFailedOneReportsTheBalanceError() = runBlocking {
        // The BFF wraps the balance in data.loyalty_balance and spells ExpiryBalances with a
        // capital letter.
        server.enqueue(MockResponse().setBody("""{"data":{"loyalty_balance":{"balance":42.0,"ExpiryBalances":[{"date":"2027-01-31","balance":5.0}]}}}"""))
        server.enqueue(MockResponse().setResponseCode(500))
        // Kept in one variable so both updates write to the same flow.
        val repository = repository()

        repository.updateLoyaltyBalance("9130000001")
        assertEquals(42.0, repository.getLoyaltyBalanceFlow().value.balance)
        assertNull(repository.getLoyaltyBalanceFlow().value.throwable)
        // The single expiry entry supplies both the expiring amount and its date.
        assertEquals(5.0, repository.getLoyaltyBalanceFlow().value.expiryBalance)
        assertEquals("2027-01-31", repository.getLoyaltyBalanceFlow().value.expirationDate)
        // The card number passed to the update is sent as the card header.
        assertEquals("9130000001", server.takeRequest().getHeader("Loyalty-card-Id"))

        repository.updateLoyaltyBalance("9130000001")
        // The 500 becomes this balance error in the flow, and the call itself throws nothing.
        assertEquals(LoyaltyBalanceThrowable.CheckoutBalanceFidThrowable, repository.getLoyaltyBalanceFlow().value.throwable)
    }
}
