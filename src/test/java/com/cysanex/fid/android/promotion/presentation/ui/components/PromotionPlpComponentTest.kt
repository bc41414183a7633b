/*
 * Runs the real promotion repository and use case against a MockWebServer, then renders the result
 * with PromotionPlpComponent in a bare ComponentActivity. The tests check the result by reading
 * the unmerged Compose semantics tree. promotions() blocks until the server answers, so
 * serverAnswers must be queued first. list() then sets the content, and settle polls the main
 * looper until an expected text appears. nodes() finds the Compose root in the view hierarchy and
 * lays it out before each read. One test checks the shown titles, the request path and the
 * viewed-items report. The other finds the category button by its label and clicks it.
 */
package com.cysanex.fid.android.promotion.presentation.ui.components

import android.content.Context
import android.net.ConnectivityManager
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
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApi
import com.cysanex.fid.android.domain.interactors.slot.GetSlotSliceUseCase
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.promotion.R
import com.cysanex.fid.android.promotion.data.repository.PromoProductsRepositoryImpl
import com.cysanex.fid.android.promotion.domain.usecases.GetPromotionProductsUseCase
import com.cysanex.fid.android.shared.network.ConnectionManager
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import java.time.Duration
import java.util.concurrent.TimeUnit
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * The promotions page's product list (PromotionPlpComponent, as its promotions block shows it): the
 * promotions the products server picks for the store's service are shown as product cards.
 */
@RunWith(RobolectricTestRunner::class)
class PromotionPlpComponentTest {

    private val server = MockWebServer()
    /**
     * setup() moves the activity through create, start and resume, so setContent can compose at
     * once.
     */
    private val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
    private val activity = controller.get()

    @After
    fun close() {
        // The activity is destroyed and the looper run before the server shuts down, so that
        // pending main-thread work runs first.
        controller.pause().stop().destroy()
        idle()
        server.shutdown()
    }

    /**
     * Builds a fresh repository with a fixed token and slot for each call and returns the use
     * case's products, throwing if the call failed.
     */
    private fun promotions(storeService: String, storeCode: String) = runBlocking {
        val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val connectionManager = ConnectionManager(activity)
        // Marks the network available on every registered callback, including the one from the
        // ConnectionManager just created, so the call below goes to the server.
        shadowOf(connectivityManager).networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        val repository = PromoProductsRepositoryImpl(
            Retrofit.Builder()
                .baseUrl(server.url("/"))
                .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
                .build()
                .create(BffProductsManagementApi::class.java),
            object : TokenProvider {
                override suspend fun getToken(): Token? = Token(idToken = "id-1", accessToken = "access-1")
            },
            object : GetSlotSliceUseCase {
                override suspend fun invoke(): Result<String> = Result.success("2B")
            },
            connectionManager,
        )
        // No cart gtins are passed, so the expected path has no partners_info.
        GetPromotionProductsUseCase(repository)(storeService, storeCode).getOrThrow()
    }

    /**
     * maxItems is fixed at 42, the same number the category test formats into the button label it
     * looks for. onViewed receives only the size of each list the component reports as viewed.
     */
    private fun list(promoProducts: List<ProductPlp>, isCategory: Boolean, onShowMore: () -> Unit, onButton: () -> Unit, onViewed: (Int) -> Unit) {
        activity.setContent {
            PromotionPlpComponent(
                products = promoProducts,
                maxItems = 42,
                isFullWidth = isCategory,
                onFavoriteClicked = { _, _ -> },
                onAddToCartClicked = { _, _, _ -> },
                onProductClicked = { _, _ -> },
                onSendViewItemsEvent = { onViewed(it.size) },
                onShowMoreClick = onShowMore,
                onButtonClick = onButton,
            )
        }
    }

    /**
     * Two promoted products, so the list shows two cards and reports two viewed items.
     */
    private fun serverAnswers() = server.enqueue(
        MockResponse().setBody(
            """{"data":[{"product":{"gtin":"3560070","title":"Lait demi-écrémé","brand":"Laiterie","packaging":"1 L"},"promotion_recommendation_product":null},
               {"product":{"gtin":"3560071","title":"Beurre doux","brand":"Crèmerie","packaging":"250 g"},"promotion_recommendation_product":null}]}"""
        )
    )

    @Test
    fun thePromotionsOfTheServerAreShown() {
        serverAnswers()
        val viewed = mutableListOf<Int>()
        // Store service "0842-151-6" and store code "0842" appear as store_service and store_code
        // in the path asserted below.
        list(promotions("0842-151-6", "0842"), isCategory = false, onShowMore = {}, onButton = {}, onViewed = { viewed.add(it) })
        // Waits until the second title appears, or until five seconds pass. The assertions below
        // report what was shown.
        settle { texts().any { "Beurre doux" in it } }

        // takeRequest returns null after five seconds with no request, and the !! then fails the
        // test.
        assertEquals(
            "/products/hub_promo?store_code=0842&store_service=0842-151-6&promotion_type=ECOMMERCE&size=16",
            server.takeRequest(5, TimeUnit.SECONDS)!!.path
        )
        val texts = texts()
        assertTrue(texts.toString(), texts.any { "Lait demi-écrémé" in it } && texts.any { "Beurre doux" in it })
        // The list reports its two products as viewed, once.
        assertEquals(listOf(2), viewed)
    }

    @Test
    fun aCategoryListsButtonOpensTheCategoryWithItsCount() {
        serverAnswers()
        var categoryOpened = 0
        var moreOpened = 0
        // The category label must trigger onShowMoreClick, counted in categoryOpened, and not
        // onButtonClick.
        list(promotions("0842-151-6", "0842"), isCategory = true, onShowMore = { categoryOpened++ }, onButton = { moreOpened++ }, onViewed = {})
        val button = activity.getString(R.string.see_more_categories_promotions, 42)
        settle { button in texts() }

        // In the unmerged tree the label can sit on a child of the clickable node, so the search
        // also looks at each node's direct children.
        nodes().first { node -> SemanticsActions.OnClick in node.config && node.texts().contains(button) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, categoryOpened)
        assertEquals(0, moreOpened)
    }

    /**
     * Reads the text of this node and its direct children only, not deeper descendants.
     */
    private fun SemanticsNode.texts(): List<String> =
        (listOf(this) + children).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun nodes(): List<SemanticsNode> {
        // Runs pending main-looper work first, so the tree reflects the latest composition.
        idle()
        // Depth-first search down the view hierarchy for the first view that is a Compose test
        // root.
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        // Measures and lays out before the semantics are read. mergingEnabled = false keeps every
        // node separate.
        return root(activity.window.decorView)!!.apply { measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
    }

    private fun texts(): List<String> =
        nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /**
     * Advances Robolectric's main looper by 50 ms and runs the tasks that become due.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /**
     * Polls until done() is true or five seconds of wall time pass. It returns quietly on timeout
     * and leaves the failure to the caller's assertions.
     */
    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < end) {
            idle()
            // Sleeps between looper runs so other threads get time.
            Thread.sleep(10)
        }
    }
}
