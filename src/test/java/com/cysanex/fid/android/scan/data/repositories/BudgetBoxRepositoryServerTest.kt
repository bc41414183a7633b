/*
 * Checks the budget-box repository against a MockWebServer, with a fixed token. The eligibility
 * test builds a new repository for each call and consumes four queued responses in order, each
 * mapping an HTTP status to an AuthenticationResult. The add test makes one add succeed, then
 * shuts the server so the next add fails, and reads the basket flow afterwards.
 */
package com.cysanex.fid.android.scan.data.repositories

import com.cysanex.fid.android.core.di.module.network.NetworkModule
import com.cysanex.fid.android.scan.data.services.BffBudgetBoxApiService
import com.cysanex.fid.android.scan.domain.model.Item
import com.cysanex.fid.android.scan.domain.result.AuthenticationResult
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** The scan-and-go shopping trip's start: the store's eligibility check and what each refusal means. */
@RunWith(RobolectricTestRunner::class)
class BudgetBoxRepositoryServerTest {

    private val server = MockWebServer()

    @After
    fun stopServer() = server.shutdown()

    /**
     * Builds the repository with the application's own JSON configuration and a provider that
     * always returns the given token.
     */
    private fun repository(token: Token) = BudgetBoxRepositoryImpl(
        Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(NetworkModule.provideJson().asConverterFactory("application/json".toMediaType()))
            .build().create(BffBudgetBoxApiService::class.java),
        object : TokenProvider {
            override suspend fun getToken(): Token = token
        }
    )

    @Test
    fun eligibilityAndItsRefusals() = runBlocking {
        val token = Token(idToken = "id-1", accessToken = "access-1")
        // The four responses map one per call: 200 with status OK gives Success, 404 gives
        // InvalidLoyaltyCardForBudgetBox, 409 gives LocationTooFar and 500 gives DefaultError.
        server.enqueue(MockResponse().setBody("""{"status":"OK"}"""))
        server.enqueue(MockResponse().setResponseCode(404))
        server.enqueue(MockResponse().setResponseCode(409))
        server.enqueue(MockResponse().setResponseCode(500))

        assertEquals(AuthenticationResult.Success, repository(token).authentication("store-1", "45.76", "4.83").getOrThrow())
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        // Store id and coordinates are sent as they are passed, as query parameters on
        // /eligibility.
        assertEquals("/eligibility?store_id=store-1&latitude=45.76&longitude=4.83", request.path)
        assertEquals("access-1", request.getHeader("access-token"))

        assertEquals(AuthenticationResult.InvalidLoyaltyCardForBudgetBox, repository(token).authentication("store-1", "45.76", "4.83").getOrThrow())
        assertEquals(AuthenticationResult.LocationTooFar, repository(token).authentication("store-1", "45.76", "4.83").getOrThrow())
        assertTrue(repository(token).authentication("store-1", "45.76", "4.83").getOrThrow() is AuthenticationResult.DefaultError)
        // Four calls make exactly four requests, one per call.
        assertEquals(4, server.requestCount)
    }

    @Test
    fun anAddThatFailsOnANetworkErrorLeavesTheItemNoLongerSyncing() = runBlocking {
        val repository = repository(Token(idToken = "id-1", accessToken = "access-1"))
        // The successful add answers with a basket holding item A, quantity 1.
        server.enqueue(MockResponse().setBody("""{"data":{"status":"OK","content":{"items":[{"item":{"code":"A","quantity":1}}]}}}"""))
        assertTrue(repository.addItem("A").isSuccess)

        // The server is gone: the next add fails on a refused connection.
        server.shutdown()
        assertTrue(repository.addItem("A").isFailure)

        // After the failed add the basket still holds exactly one item, a regular item whose
        // isSyncing flag is false.
        assertFalse((repository.budgetBoxBasketFlow.first().items.single() as Item.RegularItem).isSyncing)
    }
}
