/*
 * Builds LoyaltyHistoryViewModel over real balance, history and operations use cases on a
 * LoyaltyRepositoryImpl whose services point at a MockWebServer. The active card is fixed as a
 * PASS card. A path-based dispatcher answers every request, so the order in which the view model
 * sends its calls does not matter. awaitLoaded polls the main looper until the balance, the
 * ongoing operations and the month's transactions have all settled. The last test swaps in a
 * dispatcher that echoes each month back, one of them late, to see which answer the state keeps.
 */
package com.cysanex.fid.android.loyalty.presentation.viewmodels.history

import android.os.Looper
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffMidFidApiService
import com.cysanex.fid.android.domain.interactors.loyalty.GetActiveLoyaltyCardNumberUseCase
import com.cysanex.fid.android.domain.interactors.loyalty.GetActiveLoyaltyCardUseCase
import com.cysanex.fid.android.domain.models.account.UserCards
import com.cysanex.fid.android.domain.models.loyalty.LoyaltyCardNumber
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage
import com.cysanex.fid.android.loyalty.data.headers.LoyaltyHeaders
import com.cysanex.fid.android.loyalty.data.repositories.LoyaltyRepositoryImpl
import com.cysanex.fid.android.loyalty.data.services.MidFidApiService
import com.cysanex.fid.android.loyalty.domain.interactors.GetFidHistoryTransactionsUseCase
import com.cysanex.fid.android.loyalty.domain.interactors.GetLoyaltyCardBalanceUseCaseImpl
import com.cysanex.fid.android.loyalty.domain.interactors.GetUserOperationsUseCase
import com.cysanex.fid.android.loyalty.presentation.analytics.LoyaltyHistoryAnalytics
import com.cysanex.fid.android.shared.app.AppInformationProvider
import com.cysanex.fid.android.shared.data.datastore.pref.BaseAppPreferencesStorage
import com.cysanex.fid.android.shared.data.headers.AuthHeadersBuilder
import com.cysanex.fid.android.shared.data.headers.AuthHeadersRepository
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import java.util.concurrent.TimeUnit

/** The loyalty card's history: the card's balance, its ongoing operations and the month's transactions. */
@RunWith(RobolectricTestRunner::class)
class LoyaltyHistoryViewModelTest {

    private val server = MockWebServer()

    @After
    fun stopServer() = server.shutdown()

    /**
     * historyCode sets the status of the month's transactions reply only; the other replies always
     * succeed.
     */
    private fun viewModel(historyCode: Int): LoyaltyHistoryViewModel {
        server.dispatcher = object : Dispatcher() {
            // Matched by path. Any other path gets the 42.0 balance reply, which is the balance
            // the state later shows.
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                // The balances and operations reply: a balance of 12.5 and one pending operation
                // of 3.5.
                request.path.orEmpty().contains("loyalty_card/balances/operations") -> MockResponse().setBody(
                    """{"balances":{"balance":12.5,"expiry_balances":[]},"transactions":[{"id":"o1","ceation_date":"2026-12-01",
                    "amount":3.5,"card_id":"9130000001","canal":"STORE","store_id":"s1","cash_register":"c1","status":"PENDING"}]}"""
                )
                // The month's transactions: one purchase whose operation_line, location and
                // acquired benefits the first test reads back.
                request.path.orEmpty().contains("loyalty_card/operations") -> MockResponse().setResponseCode(historyCode).setBody(
                    """{"data":[{"operation":{"operation_date":"15/12/2026","location":"HYPER CENTRE","store_code":"1","operation":"ACHAT",
                    "operation_line":"L1","benefits":{"acquired_benefits":"2.10","used_benefits":"0"}}}],"metadata":{}}"""
                )
                else -> MockResponse().setBody("""{"data":{"loyalty_balance":{"balance":42.0,"ExpiryBalances":[]}}}""")
            }
        }
        val context = RuntimeEnvironment.getApplication()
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
        return LoyaltyHistoryViewModel(
            GetLoyaltyCardBalanceUseCaseImpl(repository),
            GetFidHistoryTransactionsUseCase(repository),
            GetUserOperationsUseCase(repository),
            object : GetActiveLoyaltyCardUseCase {
                // The PASS category shows up as isPass = true in the balance state.
                override suspend fun invoke(): Result<UserCards> =
                    Result.success(UserCards(num = "9130000001", isSecured = true, category = "PASS", key = 0))
            },
            object : LoyaltyHistoryAnalytics {
                override fun sendScreenView() = Unit
                override fun sendEventShowDetails() = Unit
            },
        )
    }

    /**
     * Polls for up to 10 seconds, running pending main looper work each round. It returns once the
     * balance is no longer Loading, neither list is loading, and the server has seen at least
     * three requests, one for each kind of reply the dispatcher has. On timeout it returns the
     * current state so the assertions report what was missing.
     */
    private fun LoyaltyHistoryViewModel.awaitLoaded(): LoyaltyHistoryViewState {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = viewState.value
            if (state.loyaltyHistoryBalanceState !is LoyaltyHistoryBalanceState.Loading &&
                !state.isOperationListLoading && !state.isTransactionLoading && server.requestCount >= 3
            ) return state
            Thread.sleep(20)
        }
        return viewState.value
    }

    @Test
    fun historyShowsTheBalanceTheOperationsAndTheMonthsTransactions() {
        val state = viewModel(200).awaitLoaded()

        // The balance is 42.0 from the catch-all reply, not the 12.5 of the operations reply, and
        // the PASS category gives isPass.
        assertEquals(LoyaltyHistoryBalanceState.Success(cardNumber = "9130000001", balance = 42.0, isPass = true), state.loyaltyHistoryBalanceState)
        // The single pending operation from the balances and operations reply.
        assertEquals(listOf(3.5), state.operationList.map { it.amount })
        val transaction = state.transactionList.single()
        // operation_line becomes operationLineId, and location becomes locality.
        assertEquals("L1", transaction.operationLineId)
        assertEquals("HYPER CENTRE", transaction.locality)
        assertEquals("2.10", transaction.benefits?.acquiredBenefits)
        assertFalse(state.isTransactionError)
    }

    @Test
    fun aFailingMonthShowsTheTransactionErrorAndKeepsTheOperations() {
        // Only the month's reply fails, with a 500.
        val state = viewModel(500).awaitLoaded()

        assertTrue(state.isTransactionError)
        assertTrue(state.transactionList.isEmpty())
        // The operations come from a separate reply, so they stay loaded with no error flag.
        assertEquals(1, state.operationList.size)
        assertFalse(state.isOperationListError)
    }

    @Test
    fun theLastChosenMonthKeepsItsTransactionsWhenAnEarlierChoiceAnswersLater() {
        // Loaded once with 200, so the list starts with the L1 purchase.
        val viewModel = viewModel(200).apply { awaitLoaded() }
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // The month from the date query parameter is echoed into operation_line, so each
                // reply names the month it answers.
                val month = request.requestUrl?.queryParameter("date")
                val body = """{"data":[{"operation":{"operation_date":"01/$month","location":"HYPER CENTRE","store_code":"1",
                    "operation":"ACHAT","operation_line":"$month","benefits":{"acquired_benefits":"1.00","used_benefits":"0"}}}],"metadata":{}}"""
                // The first month's headers are held back 500 ms, so the second month, asked just
                // after, is answered first.
                return MockResponse().setBody(body).apply { if (month == "11/2026") setHeadersDelay(500, TimeUnit.MILLISECONDS) }
            }
        }

        viewModel.getTransactions("11/2026")
        // The second call is the last choice, so its month is the one the state must end with.
        viewModel.getTransactions("10/2026")
        val end = System.currentTimeMillis() + 10_000
        // Waits until the L1 list is replaced. all is true on an empty list, so an emptied list
        // also keeps the loop going.
        while (System.currentTimeMillis() < end && viewModel.viewState.value.transactionList.all { it.operationLineId == "L1" }) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The earlier month answers 500 ms after its request
        repeat(50) {
            // About one more second, past the 500 ms delay, so the late reply has had time to
            // land.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        // Only the second month remains: the late answer for the first month did not overwrite the
        // last choice.
        assertEquals(listOf("10/2026"), viewModel.viewState.value.transactionList.map { it.operationLineId })
    }
}
