/*
 * Runs the loyalty history composable against a real LoyaltyRepositoryImpl, whose Retrofit
 * services call a MockWebServer, so the view model's loads go through real HTTP and JSON parsing.
 * The dispatcher picks a reply by path substring: one route gets a balance with one pending
 * transaction, one gets a single history operation with a status code chosen by the caller, and
 * any other path gets a generic balance body. The test polls until the location text shows, clicks
 * the control whose child carries the show-details label, and expects the operation's line id to
 * reach the details callback.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.history

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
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
import com.cysanex.fid.android.loyalty.presentation.viewmodels.history.LoyaltyHistoryViewModel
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** The history screen lists the card's transactions the view model loads, and opens one's details. */
@RunWith(RobolectricTestRunner::class)
class LoyaltyHistoryStatefulTest {

    /**
     * One server per test instance. Its dispatcher is set in viewModel() before any request can be
     * made.
     */
    private val server = MockWebServer()
    private val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
    private val activity = controller.get()

    @After
    fun close() {
        // The activity is destroyed before the server shuts down, so the screen is gone before its
        // backend stops answering.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        server.shutdown()
    }

    /**
     * historyCode applies only to the operations route; the balances and fallback routes always
     * answer with the default status.
     */
    private fun viewModel(historyCode: Int): LoyaltyHistoryViewModel {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                // A null path becomes empty and falls through to the fallback body. The two
                // loyalty_card routes do not overlap, because "loyalty_card/balances/operations"
                // does not contain "loyalty_card/operations".
                request.path.orEmpty().contains("loyalty_card/balances/operations") -> MockResponse().setBody(
                    """{"balances":{"balance":12.5,"expiry_balances":[]},"transactions":[{"id":"o1","ceation_date":"2026-12-01",
                    "amount":3.5,"card_id":"9130000001","canal":"STORE","store_id":"s1","cash_register":"c1","status":"PENDING"}]}"""
                )
                // The body is the same whatever the status code, so callers that pass a non-2xx
                // code still get this JSON with an error status.
                request.path.orEmpty().contains("loyalty_card/operations") -> MockResponse().setResponseCode(historyCode).setBody(
                    """{"data":[{"operation":{"operation_date":"15/12/2026","location":"HYPER CENTRE","store_code":"1","operation":"ACHAT",
                    "operation_line":"L1","benefits":{"acquired_benefits":"2.10","used_benefits":"0"}}}],"metadata":{}}"""
                )
                else -> MockResponse().setBody("""{"data":{"loyalty_balance":{"balance":42.0,"ExpiryBalances":[]}}}""")
            }
        }
        val context = RuntimeEnvironment.getApplication()
        // The application id and a "debug" build type feed AuthHeadersBuilder through this
        // environment.
        val environment = AppEnvironment(context, object : AppInformationProvider {
            override fun getApplicationId() = "com.cysanex.fid.android"
            override fun getBuildType() = "debug"
        })
        // Two Retrofit instances share the server's base URL: MidFidApiService parses with Gson,
        // and BffMidFidApiService uses kotlinx Json with ignoreUnknownKeys, so extra fields in the
        // mocked bodies do not break parsing.
        val repository = LoyaltyRepositoryImpl(
            Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
                .create(MidFidApiService::class.java),
            Retrofit.Builder().baseUrl(server.url("/"))
                .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
                .build().create(BffMidFidApiService::class.java),
            object : TokenProvider {
                // Always returns the same token pair, matching the values that
                // AuthHeadersRepository returns below.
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
        // The balance, history and operations use cases all share the one repository, so each of
        // their requests reaches the same mock server. The analytics calls do nothing.
        return LoyaltyHistoryViewModel(
            GetLoyaltyCardBalanceUseCaseImpl(repository),
            GetFidHistoryTransactionsUseCase(repository),
            GetUserOperationsUseCase(repository),
            object : GetActiveLoyaltyCardUseCase {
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
     * Because texts() calls nodes(), every call also idles the main looper.
     */
    private fun texts(): List<String> = nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /**
     * The tree is unmerged, so label texts stay on their own child nodes. The click lookup in the
     * test depends on this: it matches a clickable parent by its children's text.
     */
    private fun nodes(): List<SemanticsNode> {
        shadowOf(Looper.getMainLooper()).idle()
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        return root(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
    }

    @Test
    fun theHistoryListsTheMonthsTransactionAndOpensItsDetails() {
        val opened = mutableListOf<String>()
        // 200 makes the history route succeed.
        val model = viewModel(200)
        activity.setContent {
            LoyaltyHistoryStateful(model = model, onNavigateToHistoryDetails = { opened += it }, onNavigationBack = {})
        }
        val end = System.currentTimeMillis() + 10_000
        // Polls for up to 10 s. Each texts() call idles the looper, so view-model results posted
        // to the main thread are applied between checks. The body's "HYPER CENTRE" is expected to
        // be shown as "Hyper Centre".
        while (System.currentTimeMillis() < end && "Hyper Centre" !in texts()) Thread.sleep(20)

        // The message lists every text on screen, to help diagnose a failure.
        assertTrue(texts().toString(), "Hyper Centre" in texts())
        val showDetails = activity.getString(com.cysanex.fid.android.R.string.loyalty_history_show_details)
        // single() requires exactly one clickable node with a direct child carrying the
        // show-details label, and throws on zero or several matches. Only direct children are
        // checked.
        nodes().single { node -> SemanticsActions.OnClick in node.config &&
            node.children.any { showDetails in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } } }
            .config[SemanticsActions.OnClick].action!!.invoke()

        // "L1" is the operation_line of the only mocked operation, so this shows the details
        // callback receives the line id.
        assertEquals(listOf("L1"), opened)
    }
}
