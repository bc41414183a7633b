/*
 * Runs the offline orders list screen end to end under Robolectric, with a real view model, use
 * case and repository whose Retrofit client calls a local MockWebServer, and inline objects
 * standing in for remote config, loyalty cards and analytics. The server answers the first request
 * with a 500 and the second with one purchase, so the screen first shows its retry button and,
 * once that is clicked, the purchase row. The screen is read through the Compose semantics tree:
 * every read first runs the main looper a bounded number of times, then finds the Compose root
 * under the activity's decor view. Clicks invoke the smallest clickable node whose subtree holds a
 * given text. The recorded requests are checked afterwards for their path and loyalty card header.
 */
package com.cysanex.fid.android.presentation.ui.orders.offline.list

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
import app.remoteconfig.RemoteConfigEnabledUseCase
import com.cysanex.fid.android.R
import com.cysanex.fid.android.data.entities.mapper.APIMOrdersOfflineDetailsEntityDataMapper
import com.cysanex.fid.android.data.entities.mapper.APIMOrdersOfflineDetailsPaymentEntityDataMapper
import com.cysanex.fid.android.data.entities.mapper.APIMOrdersOfflineDetailsProductEntityDataMapper
import com.cysanex.fid.android.data.entities.mapper.APIMOrdersOfflineEntityDataMapper
import com.cysanex.fid.android.data.provider.headers.OrdersHistoryHeaders
import com.cysanex.fid.android.data.repositories.OrderOfflineRepositoryImpl
import com.cysanex.fid.android.data.service.OrderOfflineApiService
import com.cysanex.fid.android.domain.interactors.loyalty.GetActiveLoyaltyCardNumberUseCase
import com.cysanex.fid.android.domain.interactors.loyalty.GetLoyaltyCardsUseCase
import com.cysanex.fid.android.domain.interactors.order.GetOrderOfflineListUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.models.loyalty.CardType
import com.cysanex.fid.android.domain.models.loyalty.LoyaltyCardDomain
import com.cysanex.fid.android.domain.models.loyalty.LoyaltyCardNumber
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage
import com.cysanex.fid.android.presentation.ui.orders.offline.mapper.OrdersOfflineModelDataMapper
import com.cysanex.fid.android.presentation.ui.orders.offline.model.OrderDetailParam
import com.cysanex.fid.android.presentation.viewmodels.order.offline.OrderOfflineListAnalytics
import com.cysanex.fid.android.presentation.viewmodels.order.offline.OrderOfflineListViewModel
import com.cysanex.fid.android.shared.app.AppInformationProvider
import com.cysanex.fid.android.shared.core.performance.LogicPerformance
import com.cysanex.fid.android.shared.data.datastore.pref.BaseAppPreferencesStorage
import com.cysanex.fid.android.shared.data.headers.BaseHeaders
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import com.google.firebase.perf.FirebasePerformance
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The orders page's receipts tab: the card's in-store purchases are read from the orders API and listed; a failed
 * read offers a retry, and a purchase opens its receipt.
 */
@RunWith(RobolectricTestRunner::class)
class OrdersOfflineStatefulTest {

    /**
     * Each request takes the next response queued by enqueue, in order.
     */
    private val server = MockWebServer()
    /**
     * JUnit builds a new instance for each test, so each test gets its own activity, already taken
     * through setup's create, start and resume.
     */
    private val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
    private val activity = controller.get()

    @After
    fun close() {
        // The activity is torn down in lifecycle order, and the looper is drained so tasks posted
        // during destroy run before the server goes away.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        server.shutdown()
    }

    /**
     * Both the active-card stub and the stored preference carry the number "913", which each
     * request is later expected to send in its Loyalty-card-Id header.
     */
    private fun viewModel(): OrderOfflineListViewModel {
        val environment = AppEnvironment(activity, object : AppInformationProvider {
            override fun getApplicationId() = "com.cysanex.fid.android"
            override fun getBuildType() = "debug"
        })
        // Gson decodes the mock server's JSON, and the headers are built from the activity's own
        // preferences and environment.
        val repository = OrderOfflineRepositoryImpl(
            APIMOrdersOfflineDetailsEntityDataMapper(
                APIMOrdersOfflineDetailsProductEntityDataMapper(),
                APIMOrdersOfflineDetailsPaymentEntityDataMapper(),
            ),
            APIMOrdersOfflineEntityDataMapper(),
            Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
                .create(OrderOfflineApiService::class.java),
            OrdersHistoryHeaders(BaseHeaders(BaseAppPreferencesStorage(activity), environment, ApplicationBuildInfo(activity))),
            object : TokenProvider {
                // The token is fixed, so no sign-in is needed.
                override suspend fun getToken(): Token = Token(idToken = "id-1", accessToken = "access-1")
            },
        )
        val remoteConfig = object : CheckRemoteConfigUseCase {
            // Every remote config check succeeds with false, so each flag-gated branch takes its
            // false path.
            override suspend fun invoke(params: RemoteConfigEnabledUseCase.RemoteConfigParams) = Result.success(false)
        }
        val cards = object : GetLoyaltyCardsUseCase {
            // The requested number comes back as a single card of type FID.
            override suspend fun invoke(param: String): Result<List<LoyaltyCardDomain>> =
                Result.success(listOf(LoyaltyCardDomain(param, CardType.FID)))
        }
        val activeCard = object : GetActiveLoyaltyCardNumberUseCase {
            override suspend fun invoke(): Result<LoyaltyCardNumber> = Result.success(LoyaltyCardNumber("913"))
        }
        val loyaltyPreferences = LoyaltyPreferencesStorage(activity)
        // The setter suspends, so runBlocking stores the number before the view model exists.
        runBlocking { loyaltyPreferences.setLoyaltyCardNumber("913") }
        return OrderOfflineListViewModel(
            cards,
            GetOrderOfflineListUseCase(repository, remoteConfig, LogicPerformance(FirebasePerformance.getInstance())),
            OrdersOfflineModelDataMapper(activity),
            loyaltyPreferences,
            activeCard,
            object : OrderOfflineListAnalytics {
                // The analytics calls do nothing.
                override fun sendScreenView() = Unit
                override fun sendTagScreenViewEmpty() = Unit
            }
        )
    }

    // The loading shimmer animates for ever: a bounded number of looper tasks is run.
    private fun idle() = repeat(40) {
        // Each round runs up to 50 queued main-looper tasks, and takeUnless skips the call once
        // the queue is empty. The sleep gives work on other threads, such as the HTTP call, real
        // time to finish and post back. In all, at most 2000 tasks run over roughly 400 ms.
        repeat(50) { shadowOf(Looper.getMainLooper()).takeUnless { it.isIdle }?.runOneTask() }
        Thread.sleep(10)
    }

    /**
     * The looper is idled first, so the tree reflects the state after pending work.
     */
    private fun nodes(): List<SemanticsNode> {
        idle()
        // The search goes depth first from the decor view and returns the first view that is a
        // Compose test root. The !! fails the test if no content has been set.
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        // Without merging, each Text node stays separate, so texts() sees every label on its own.
        return root(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
    }

    /**
     * A node's own Text values, or an empty list when it has none.
     */
    private fun SemanticsNode.texts(): List<String> = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    /**
     * A node's own texts plus those of all its descendants, gathered recursively.
     */
    private fun SemanticsNode.allTexts(): List<String> = texts() + children.flatMap { it.allTexts() }
    /**
     * Only own texts are used, because the node list already holds every node; using allTexts
     * would count labels more than once.
     */
    private fun shownTexts() = nodes().flatMap { it.texts() }

    /**
     * Of the clickable nodes whose subtree shows the text, the one with the fewest texts is the
     * innermost, for example a row rather than a container that also holds other rows. If nothing
     * matches, minBy throws and the test fails. The click action is invoked directly, and the
     * looper is then idled so its effects settle.
     */
    private fun click(text: String) {
        nodes().filter { SemanticsActions.OnClick in it.config && text in it.allTexts() }
            .minBy { it.allTexts().size }.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /**
     * A money object with an unscaled value and a scale of 2: 4599 reads as 45.99 EUR.
     */
    private fun amount(cents: Int) = """{"unscaled_amount":$cents,"scale":2,"currency":"EUR"}"""

    @Test
    fun theCardsPurchasesAreListedAfterARetryAndOneOpensItsReceipt() {
        // The first load fails with a 500, which puts the retry button on screen.
        server.enqueue(MockResponse().setResponseCode(500))
        // The retry gets one purchase, with its transaction key, its date and a store that has a
        // name and a gln.
        server.enqueue(
            MockResponse().setBody(
                """{"data":[{"offline_order":{"transaction_key":"trx-1","date_key":"20261201","transaction_date":"2026-12-01",
                "total_paid_amount":${amount(4599)},"store":{"facility_id":"store-3","facility_name":"City","gln":"gln-3"}}}]}"""
            )
        )
        // Collects every detail parameter that the screen passes when a purchase is clicked.
        val opened = mutableListOf<OrderDetailParam>()
        val model = viewModel()
        activity.setContent {
            OrdersOfflineStateful(viewModel = model, onOfflineOrderClick = { opened += it }, onLoyaltyCardClicked = {})
        }
        // The orders page asks for the receipts when its receipts tab is selected.
        model.sendIntent(OrderOfflineListViewModel.Intent.InitOfflineOrders)

        // The label comes from resources, so the check follows whatever text the app ships.
        val retry = activity.getString(R.string.general_try_again)
        assertTrue(retry in shownTexts())
        click(retry)

        // The store name is shown, and the transaction date is reformatted as day/month/year.
        val shown = shownTexts()
        assertTrue(shown.toString(), "City" in shown)
        assertTrue(shown.toString(), "01/12/2026" in shown)
        // Exactly two requests were made: the failed load and the retry.
        assertEquals(2, server.requestCount)
        repeat(2) {
            // Requests are taken in arrival order, and both must carry the same path and card
            // header.
            val request = server.takeRequest()
            assertEquals("/retail/v1/customers-management/customers/me/orders/offline", request.path)
            assertEquals("913", request.getHeader("Loyalty-card-Id"))
        }

        // Clicking the row passes the store's gln as orderGln and the transaction_key as orderKey.
        click("City")
        assertEquals(listOf("gln-3" to "trx-1"), opened.map { it.orderGln to it.orderKey })
    }
}
