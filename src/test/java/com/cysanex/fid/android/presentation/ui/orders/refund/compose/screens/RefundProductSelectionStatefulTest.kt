/*
 * Drives the refund flow against a MockWebServer. A real OrderRefundViewModel is wired over
 * Retrofit and the repository, with analytics that ignore every call, and each stateful screen is
 * set as the activity's content in turn, all sharing that one view model. Screens are read and
 * tapped through Compose semantics nodes collected from every registered window, after a fixed run
 * of looper idling mixed with real sleeps so that main-thread work and the server's responses can
 * both progress. Responses are enqueued before the view model is built, because building it starts
 * the product read.
 */
package com.cysanex.fid.android.presentation.ui.orders.refund.compose.screens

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
import androidx.compose.ui.text.AnnotatedString
import com.cysanex.fid.android.R
import com.cysanex.fid.android.core.datastore.AppPreferencesStorage
import com.cysanex.fid.android.data.provider.headers.OrdersHistoryHeaders
import com.cysanex.fid.android.data.repositories.OrderRefundRepositoryImpl
import com.cysanex.fid.android.data.service.OrderOfflineApiService
import com.cysanex.fid.android.domain.interactors.refund.GetRefundProductsByOrderIdUseCase
import com.cysanex.fid.android.domain.interactors.refund.SubmitRefundUseCase
import com.cysanex.fid.android.presentation.viewmodels.order.refund.OrderRefundAnalytics
import com.cysanex.fid.android.presentation.viewmodels.order.refund.OrderRefundEvent
import com.cysanex.fid.android.presentation.viewmodels.order.refund.OrderRefundViewModel
import com.cysanex.fid.android.shared.app.AppInformationProvider
import com.cysanex.fid.android.shared.data.datastore.pref.BaseAppPreferencesStorage
import com.cysanex.fid.android.shared.data.headers.BaseHeaders
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import java.time.Duration
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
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
 * The refund request screens, in the order the refund graph shows them on one view model: products read from the
 * server, one chosen, its reason given, a comment written, all sent.
 */
@RunWith(RobolectricTestRunner::class)
class RefundProductSelectionStatefulTest {

    private val server = MockWebServer()
    private val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
    private val activity = controller.get()

    @After
    fun close() {
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        server.shutdown()
    }

    /**
     * Every call gives a fresh view model over real data classes; the token provider always
     * answers the same token. The also block starts the product read for order-5, which takes the
     * first enqueued response.
     */
    private fun viewModel(): OrderRefundViewModel {
        val repository = OrderRefundRepositoryImpl(
            Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
                .create(OrderOfflineApiService::class.java),
            OrdersHistoryHeaders(
                BaseHeaders(
                    BaseAppPreferencesStorage(activity),
                    AppEnvironment(activity, object : AppInformationProvider {
                        override fun getApplicationId() = "com.cysanex.fid.android"
                        override fun getBuildType() = "debug"
                    }),
                    ApplicationBuildInfo(activity),
                )
            ),
            object : TokenProvider {
                override suspend fun getToken(): Token? = Token(idToken = "id-1", accessToken = "access-1")
            },
        )
        val analytics = object : OrderRefundAnalytics {
            override fun trackScreenView(screenName: String, screenClass: String) = Unit
            override fun sendValidateProductSelection(numberOfSelectedProduct: Int) = Unit
            override fun sendValidateRefundReasons() = Unit
            override fun sendSubmitRefund() = Unit
            override fun sendBackToOrder() = Unit
            override fun trackConfirmationEvent() = Unit
        }
        return OrderRefundViewModel(
            GetRefundProductsByOrderIdUseCase(repository), SubmitRefundUseCase(repository), AppPreferencesStorage(activity), analytics
        ).also { it.getRefundOrderProductsByOrderId("order-5") }
    }

    /**
     * Forty rounds of 50 ms of looper time plus 10 ms of real sleep: looper time fires delayed
     * main-thread work, and the sleep lets responses arrive from OkHttp's thread and post back.
     * Each nodes() call pays about 400 ms of wall time for this.
     */
    private fun idle() = repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10) }

    /** Every window's nodes. */
    private fun nodes(): List<SemanticsNode> {
        idle()
        // Depth-first search for the first view that is a Compose root, trying the view itself
        // before its children.
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        // WindowManagerGlobal's mViews list is read by reflection so that popup and dialog windows
        // are searched as well as the activity's own; unmerged semantics keep each text on its own
        // node.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<*>
        return views.filterIsInstance<View>().mapNotNull { root(it) }
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
    }

    private fun SemanticsNode.texts(): List<String> = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    /**
     * Texts of the node and all its descendants in the unmerged tree, so a clickable container can
     * be matched by the labels inside it.
     */
    private fun SemanticsNode.allTexts(): List<String> = texts() + children.flatMap { it.allTexts() }
    private fun texts() = nodes().flatMap { it.texts() }

    /** Taps the innermost clickable node that shows [text]. */
    private fun click(text: String) {
        // Among the clickable nodes whose subtree shows the text, the one with the fewest texts is
        // the innermost; for example, a row holding Milk 300 wins over a list holding both
        // products. minBy throws when nothing matches.
        nodes().filter { SemanticsActions.OnClick in it.config && text in it.allTexts() }
            .minBy { it.allTexts().size }.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /**
     * One offer line as the server sends it: the paid amount is 129 times the prepared quantity,
     * so prepared 1 gives 129 at scale 2, which the recap shows as 1,29€. line fills both item
     * line numbers, and that number is what the refund request sends back.
     */
    private fun offer(gtin: String, line: Int, prepared: Int) = """{"gtin":"$gtin","quantity":2,"name":"Milk $gtin",
        "prices":{"standard_price":{"unscaled_amount":129,"scale":2,"currency":"EUR"}},"category":"dairy",
        "prepared_quantity":$prepared,"offer_total_amount":{"unscaled_amount":258,"scale":2,"currency":"EUR"},
        "offer_total_paid_amount":{"unscaled_amount":${129 * prepared},"scale":2,"currency":"EUR"},
        "original_item_line_number":$line,"item_line_number":$line,"bff_replacement_offers":null,"bff_is_offer_refundable":true}"""

    private val order = """{"data":{"refund_reasons":[{"key":"BROKEN","value":"Damaged product"},{"key":"LATE","value":"Late"}],
        "order":{"one_order_id":"order-5","store":{"facility_service_id":"drive-1"},
        "offers":[${offer("300", 1, 1)},${offer("400", 2, 1)}]}}}"""

    @Test
    fun theChosenProductIsSentWithItsReasonAndTheComment() {
        // The first response answers the product read; the second, an empty 204, answers the
        // refund submission.
        server.enqueue(MockResponse().setBody(order))
        server.enqueue(MockResponse().setResponseCode(204))
        val viewModel = viewModel()
        val events = mutableListOf<OrderRefundEvent>()
        // Collects on Dispatchers.Main, which the looper idling drives, so events land in the list
        // between assertions.
        val collecting = CoroutineScope(Dispatchers.Main).launch { viewModel.events.collect { events += it } }
        activity.setContent { RefundProductSelectionStateful(viewModel, onBackClicked = {}) }

        // Polls up to 50 times, each poll idling through nodes(), until the read's products are
        // shown.
        val shown = (1..50).asSequence().map { texts() }.firstOrNull { "Milk 300" in it }
        assertTrue(texts().toString(), shown != null)
        click("Milk 300")
        // The confirm label is formatted with the number of selected products, 1 here.
        click(activity.getString(R.string.refund_screen_confirm_button, 1))
        assertEquals(listOf<OrderRefundEvent>(OrderRefundEvent.ValidateProductsSelection.INSTANCE), events)
        activity.setContent { RefundReasonScreenStateful(viewModel) {} }

        // The reason screen shows the chosen product alone.
        assertTrue(texts().toString(), "Milk 300" in texts() && "Milk 400" !in texts())
        assertTrue(activity.getString(R.string.refund_reason_screen_reason_picker_title) in texts())
        // The reason is given as the screen's continue button gives it (its drop-down is a popup window).
        viewModel.onRefundProductReasonValidated("300", 1, "Damaged product")
        idle()
        assertEquals(OrderRefundEvent.SubmitRefundReasons.INSTANCE, events.last())
        activity.setContent { RefundRecapStateful(viewModel) {} }

        // The recap lists it with its quantity, price and reason.
        assertTrue(texts().toString(), texts().containsAll(listOf("x1", "1,29€", "Damaged product")))
        // The recap holds exactly one editable node, the comment field; single fails if there are
        // none or several.
        nodes().single { SemanticsActions.SetText in it.config }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("one was broken"))
        click(activity.getString(R.string.refund_reason_screen_recap_validate))

        // takeRequest gives requests in arrival order: the first is the product read, whose path
        // is checked here, and the second is the refund.
        assertEquals("/retail/v1/customers-management/customers/me/orders/online/order-5/refund", server.takeRequest(5, TimeUnit.SECONDS)!!.path)
        val sent = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("POST", sent.method)
        assertEquals(
            """{"order_id":"order-5","user_message":"one was broken","items":[{"item_line_number":1,"quantity":1,"refund_reason":"BROKEN"}]}""",
            sent.body.readUtf8()
        )
        assertEquals(OrderRefundEvent.RefundSubmitSuccess.INSTANCE, events.last())
        // Cancels collection so the coroutine does not outlive the test.
        collecting.cancel()
    }

    @Test
    fun aFailedReadIsToldAndTriedAgain() {
        // The 500 fails the first read; the second response serves the retry.
        server.enqueue(MockResponse().setResponseCode(500))
        server.enqueue(MockResponse().setBody(order))
        val viewModel = viewModel()
        activity.setContent { RefundProductSelectionStateful(viewModel, onBackClicked = {}) }

        assertTrue(texts().toString(), activity.getString(R.string.general_error_message) in texts())
        click(activity.getString(R.string.general_try_again))

        assertTrue(texts().toString(), "Milk 300" in texts())
        // One request for the failed read, one for the retry.
        assertEquals(2, server.requestCount)
    }
}
