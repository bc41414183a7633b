/*
 * Drives the first non-food checkout step's Compose screen in a Robolectric activity, backed by
 * the real basket and product repositories whose Retrofit services call a MockWebServer. The
 * server's dispatcher answers from the mutable `baskets` map: list requests serialize it, filtered
 * by the requested sub-basket types, offer deletions remove entries from it, and product lookups
 * return titles from `names`. `show` loads the baskets list through the repository first, then
 * sets the screen with a view model built from use cases over those repositories, with fakes for
 * every other collaborator. Tests read the screen through `nodes`, polled by `waitForTexts`.
 * `tearDown` destroys the activity and idles the main looper before the server is shut down.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step1

import android.content.Context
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
import com.cysanex.fid.android.basket.data.api.datasources.BasketApiDataSource
import com.cysanex.fid.android.basket.data.api.services.BasketService
import com.cysanex.fid.android.basket.data.api.services.BffBasketService
import com.cysanex.fid.android.basket.data.api.services.BffPromoCodeService
import com.cysanex.fid.android.basket.data.api.services.BffSwitchFacilityService
import com.cysanex.fid.android.basket.domain.interactors.BasketCheckNalBasketValidationUseCase
import com.cysanex.fid.android.basket.domain.interactors.BasketClearByReferenceUseCase
import com.cysanex.fid.android.basket.domain.interactors.BasketGetTotalBasketNumberUseCase
import com.cysanex.fid.android.basket.domain.interactors.BasketHasAlBasketUseCase
import com.cysanex.fid.android.basket.domain.interactors.BasketItemDeleteUseCase
import com.cysanex.fid.android.basket.domain.interactors.BasketItemQuantityUpdateUseCase
import com.cysanex.fid.android.basket.domain.interactors.SynchronizeHomeDlvNalAndMktpBasketsImpl
import com.cysanex.fid.android.basket.domain.repositories.BasketRepository
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApi
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApiV2
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.domain.interactors.account.GetCachedUserInfoUseCase
import com.cysanex.fid.android.domain.interactors.account.IsUserLoggedInUseCase
import com.cysanex.fid.android.domain.interactors.basket.GetBasketAndOffersUseCase
import com.cysanex.fid.android.domain.interactors.fingerprint.CalculateDeviceFingerprintUseCase
import com.cysanex.fid.android.domain.interactors.loyalty.GetLoyaltyCardNumberUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.GetCrfAnniversaryFieldsUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.service.GetStoreServiceTypeSelectedUseCase
import com.cysanex.fid.android.domain.interactors.slot.ClearSlotUseCase
import com.cysanex.fid.android.domain.interactors.slot.GetSlotSliceUseCase
import com.cysanex.fid.android.domain.interactors.user.GetUserEmailUseCase
import com.cysanex.fid.android.domain.interactors.utilities.GetAdvertisingIdUseCase
import com.cysanex.fid.android.domain.models.loyalty.LoyaltyCardNumber
import com.cysanex.fid.android.domain.models.offer.CrfAnniversaryOverriddenFields
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.presentation.ui.checkout.nal.step1.analytics.NonFoodCheckoutStep1AnalyticsImpl
import com.cysanex.fid.android.presentation.viewmodels.checkout.common.BasketListsProvider
import com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step1.NonFoodCheckoutStep1ViewModel
import com.cysanex.fid.android.product.data.api.datasource.FacetProductCountDataSource
import com.cysanex.fid.android.product.data.api.datasource.ProductPlpListDataSource
import com.cysanex.fid.android.product.data.repositories.ProductPlpRepositoryImpl
import com.cysanex.fid.android.product.domain.interactors.ProductGenerateFacetKeyUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductGetProductsByGtinsUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductSaveBasketProductsUseCase
import com.cysanex.fid.android.product.domain.repositories.FacetRepository
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared.analytics.data.analytics.FirebaseAnalyticsSender
import com.cysanex.fid.android.shared.analytics.data.analytics.OneTrackAnalyticsDispatcher
import com.cysanex.fid.android.shared.analytics.domain.analytics.onetrack.repositories.OneTrackRepository
import com.cysanex.fid.android.shared.core.performance.ListPerformance
import com.cysanex.fid.android.shared.marketplace.IsMarketplaceFeatureEnabledUseCase
import com.cysanex.fid.android.shared.marketplace.MarketplaceFeatureProvider
import com.cysanex.fid.android.shared.network.BasketHeadersProvider
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.cysanex.fid.android.shared_core.parsing.ParsingErrorReporter
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.perf.FirebasePerformance
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * The first non-food checkout step over its view model, the basket repository and the products
 * repository against a local server that keeps the user's home-delivery and marketplace baskets.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1000dp")
class NonFoodCheckoutStep1StatefulTest {

    /**
     * The application context, used for the Firebase instances and the analytics dispatchers.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Serves both the Retrofit converter and the parsing of request bodies; unknown keys are
     * ignored so the hand-written bodies and the models need not match field for field.
     */
    private val json = Json { ignoreUnknownKeys = true; explicitNulls = false }

    /** The server's baskets: id to (type, offers as gtin to quantity). */
    private val baskets = linkedMapOf(
        "DRIVE-1" to ("BASKET_V4_DRIVE" to mutableMapOf("111" to 3)),
        "NAL-1" to ("BASKET_V4_HOME_DELIVERY_NAL" to mutableMapOf("222" to 2)),
        "MKTP-1" to ("BASKET_V4_MARKETPLACE" to mutableMapOf("333" to 1)),
    )
    /**
     * Product titles the products endpoint returns for the non-food offers; the first test looks
     * for these exact texts on screen.
     */
    private val names = mapOf("222" to "Lave-linge 9kg", "333" to "Console de jeux")
    /**
     * Unit prices in cents per gtin, summed by `basketsBody` into the total amount.
     */
    private val pricesInCents = mapOf("111" to 250, "222" to 29990, "333" to 6000)

    /**
     * Builds a baskets response from the current map; a null `types` means no type filter was
     * requested, so every basket is returned.
     */
    private fun basketsBody(types: List<String>?): String {
        // Keeps only the baskets whose type is in the requested list, so the step sees only the
        // sub-basket types it asked for.
        val returned = baskets.entries.filter { types == null || it.value.first in types }
        // Each basket becomes one JSON object with its offers; every offer allows at most 5 units
        // in steps of 1.
        val list = returned.joinToString(",") { (id, basket) ->
            val offers = basket.second.entries.joinToString(",") { (gtin, quantity) ->
                """{"gtin":"$gtin","quantity":$quantity,"purchasing_max":5,"purchasing_step":1}"""
            }
            """{"id":"$id","type":"${basket.first}","service_type":"HOME_DELIVERY","is_full_non_food":true,"offers":[$offers]}"""
        }
        // Total over the returned baskets only: with the non-food and marketplace baskets, 29990 ×
        // 2 + 6000 × 1 = 65980 cents.
        val total = returned.sumOf { (_, basket) -> basket.second.entries.sumOf { (gtin, quantity) -> pricesInCents.getValue(gtin) * quantity } }
        // Money is sent unscaled with scale 2, so 65980 reads as 659.80 €.
        val amount = """{"currency":"EUR","scale":2,"unscaled_amount":$total}"""
        // Every summary amount carries the same total, which is enough for the summary to parse
        // and show a value.
        val summaryFields = listOf(
            "total_amount_without_discount", "total_bonus_loyalty_amount", "total_bundle_discount_amount", "total_coupon_amount",
            "total_discount_amount", "total_discount_code_amount", "total_loyalty_amount", "total_monetary_amount_including_taxes",
            "total_monetary_amount_including_taxes_without_services", "total_offers_monetary_amount", "total_rd_pass_discount_amount",
            "total_service_amount", "total_simple_discount_amount", "total_unrestricted_monetary_amount_including_taxes",
        ).joinToString(",") { "\"$it\":$amount" }
        // The summary lists no computed sub-basket types.
        return """{"data":{"baskets":[$list],"computed_sub_baskets_summary":{"computed_sub_baskets_types":[],$summaryFields}}}"""
    }

    /**
     * The local server whose dispatcher reads and changes `baskets`, so state persists between the
     * screen's requests within one test.
     */
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // The query string is dropped so routes match on the path alone.
                val path = request.path.orEmpty().substringBefore('?')
                // The sub-basket types requested, split on commas; null when the parameter is
                // absent.
                val types = request.requestUrl?.queryParameter("returned_sub_basket_types")?.split(",")
                return when {
                    // Product lookup: the gtins come from the request's JSON body, and each one
                    // gets a product with an available home-delivery non-food offer, purchasable
                    // up to 5.
                    path == "/products/gtins" -> {
                        val gtins = json.parseToJsonElement(request.body.readUtf8()).jsonObject["gtins"]!!.jsonArray.map { it.jsonPrimitive.content }
                        MockResponse().setBody(
                            """{"data":[${gtins.joinToString(",") { """{"product":{"gtin":"$it","title":"${names[it]}","offers":[{"channel_type":"HOME_DELIVERY_NAL","availability":"AVAILABLE","purchasing_max":5}]}}""" }}],
                            "metadata":{"total_results":${gtins.size},"total_pages":1}}"""
                        )
                    }
                    // Deleting an offer, on a path of the form
                    // `/customers/me/baskets/{ids}/offers/{gtin}`.
                    request.method == "DELETE" && path.startsWith("/customers/me/baskets/") -> {
                        // For example `/customers/me/baskets/NAL-1,MKTP-1/offers/222` gives ids
                        // "NAL-1,MKTP-1" and gtin "222".
                        val (ids, gtin) = path.removePrefix("/customers/me/baskets/").split("/offers/")
                        // The gtin is removed from each listed basket; an unknown id is skipped by
                        // the safe calls.
                        ids.split(",").forEach { id ->
                            baskets[id]?.second?.remove(gtin)
                            // A basket left with no offers is dropped entirely, which is what the
                            // deletion test checks in the remaining keys.
                            if (baskets[id]?.second?.isEmpty() == true) baskets.remove(id)
                        }
                        // The deletion answers with the baskets that remain, filtered by the same
                        // types.
                        MockResponse().setBody(basketsBody(types))
                    }
                    // Any other path gets a 404, so an unexpected call shows up as a failed
                    // request rather than a fake success.
                    path == "/customers/me/baskets" -> MockResponse().setBody(basketsBody(types))
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
    }

    /**
     * Builds an instance of interface T as a dynamic proxy: every call goes to `answer` with the
     * method's name and its arguments, an empty array when there are none; used with `error(n)` so
     * an unexpected call fails naming the method.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args ?: emptyArray()) } as T

    /**
     * One Retrofit instance over the local server, shared by both repositories' services and built
     * on first use.
     */
    private val retrofit by lazy {
        Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(json.asConverterFactory("application/json".toMediaType())).build()
    }
    /**
     * Every request gets the same fixed token.
     */
    private val tokenProvider = object : TokenProvider {
        override suspend fun getToken(): Token? = Token("id-token", "access-token")
    }

    private val repository by lazy {
        BasketRepository(
            BasketApiDataSource(
                retrofit.create(BasketService::class.java),
                retrofit.create(BffBasketService::class.java),
                retrofit.create(BffPromoCodeService::class.java),
                retrofit.create(BffSwitchFacilityService::class.java),
                object : BasketHeadersProvider {
                    // The basket-id header is sent only when a basket id is given; otherwise no
                    // extra headers.
                    override fun getHeaders(basketId: String?) = basketId?.let { mapOf("basket-id" to it) }.orEmpty()
                },
                tokenProvider
            ),
            object : GetLoyaltyCardNumberUseCase {
                // A fixed loyalty card number that always succeeds.
                override suspend fun invoke(params: GetLoyaltyCardNumberUseCase.Params) =
                    Result.success(LoyaltyCardNumber("9135700000000000001"))
            },
            object : ClearSlotUseCase {
                // Clearing the slot always succeeds without doing anything.
                override suspend fun invoke() = Result.success(Unit)
            }
        )
    }

    private val productRepository by lazy {
        // Every remote config check answers false.
        val remoteConfig = object : CheckRemoteConfigUseCase {
            override suspend fun invoke(params: RemoteConfigEnabledUseCase.RemoteConfigParams) = Result.success(false)
        }
        // The products repository; its scope runs on the Unconfined dispatcher, which starts work
        // in the calling thread.
        ProductPlpRepositoryImpl(
            ProductPlpListDataSource(
                retrofit.create(BffProductsManagementApi::class.java),
                retrofit.create(BffProductsManagementApiV2::class.java),
                object : GetCrfAnniversaryFieldsUseCase {
                    // No anniversary overrides for any product.
                    override suspend fun invoke(): ((String) -> CrfAnniversaryOverriddenFields?)? = null
                },
                ParsingErrorReporter(),
                tokenProvider,
                MarketplaceFeatureProvider(IsMarketplaceFeatureEnabledUseCase(remoteConfig)),
            ),
            FacetRepository(
                FacetProductCountDataSource(retrofit.create(BffProductsManagementApi::class.java), tokenProvider, ParsingErrorReporter())
            ),
            ProductGenerateFacetKeyUseCase(),
            CoroutineScope(Dispatchers.Unconfined),
        )
    }

    /** The screen's activity: destroyed after each test, so that its composition and view model stop with it. */
    private var controller: ActivityController<ComponentActivity>? = null

    /**
     * Runs even when a test failed, so the next test starts without this one's activity or server.
     */
    @After
    fun tearDown() {
        // The controller is null when `show` never ran, and then there is nothing to destroy.
        controller?.pause()?.stop()?.destroy()
        // Run what the destroyed screen left on the main looper: Robolectric drops it after the test, and Compose's
        // main dispatcher, whose pending dispatch it holds, would then never run again in this JVM.
        shadowOf(Looper.getMainLooper()).idle()
        // Shut down only after the looper is idle, so the work still running has no server to
        // reach only after it has finished on the main thread.
        server.shutdown()
    }

    /**
     * A fresh view model per screen, wired to the shared repositories; collaborators that are
     * faked with `error(n)` throw if this step calls them.
     */
    private fun viewModel() = NonFoodCheckoutStep1ViewModel(
        SynchronizeHomeDlvNalAndMktpBasketsImpl(repository),
        GetBasketAndOffersUseCase(
            ProductGetProductsByGtinsUseCase(productRepository, object : GetSlotSliceUseCase {
                // Every product lookup uses the same slot slice.
                override suspend fun invoke() = Result.success("2B")
            }),
            repository,
            BasketListsProvider(),
        ),
        BasketHasAlBasketUseCase(object : GetServiceSelectionUseCase {
            // No service is chosen, so the lookup of the selected service always fails.
            override suspend fun invoke() = Result.failure<ServiceSelection>(IllegalStateException("no service chosen"))
        }, repository),
        fake<CalculateDeviceFingerprintUseCase> { _, _ -> Unit },
        BasketClearByReferenceUseCase(repository),
        BasketGetTotalBasketNumberUseCase(repository),
        BasketItemQuantityUpdateUseCase(repository),
        BasketItemDeleteUseCase(repository),
        fake<GetStoreServiceTypeSelectedUseCase> { n, _ -> error(n) },
        BasketCheckNalBasketValidationUseCase(repository, fake<GetCachedUserInfoUseCase> { n, _ -> error(n) }),
        ProductSaveBasketProductsUseCase(productRepository),
    )

    /**
     * Analytics through the real Firebase dispatchers; their user, service, email, advertising and
     * OneTrack collaborators are fakes that throw if called.
     */
    private fun analytics() = NonFoodCheckoutStep1AnalyticsImpl(
        AnalyticGlobalDispatcher(
            FirebaseAnalyticsSender(
                FirebaseAnalytics.getInstance(context), FirebasePerformance.getInstance(),
                fake<IsUserLoggedInUseCase> { n, _ -> error(n) }, fake<GetServiceSelectionUseCase> { n, _ -> error(n) }, fake<GetUserEmailUseCase> { n, _ -> error(n) }, context,
            ),
            OneTrackAnalyticsDispatcher(
                fake<OneTrackRepository> { n, _ -> error(n) }, fake<GetServiceSelectionUseCase> { n, _ -> error(n) }, fake<GetAdvertisingIdUseCase> { n, _ -> error(n) }, ApplicationBuildInfo(context), context,
            ),
        )
    )

    /**
     * Opens the step; `onEmptied` is wired to the navigation to the non-food and marketplace home,
     * which the deletion test records.
     */
    private fun show(onEmptied: () -> Unit = {}): ComponentActivity {
        // The baskets list screen loaded the user's baskets before this step opens.
        kotlinx.coroutines.runBlocking { repository.getBasketsList().getOrThrow() }
        // The controller is kept so `tearDown` can stop and destroy this activity.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { controller = it }.get()
        // Created outside `setContent` so every recomposition uses the same view model.
        val viewModel = viewModel()
        activity.setContent {
            OneAppThemeM3 {
                // Only the navigation to the non-food home is observed; the other callbacks do
                // nothing.
                NonFoodCheckoutStep1Stateful(
                    viewModel = viewModel,
                    analytics = analytics(),
                    performance = ListPerformance(FirebasePerformance.getInstance()),
                    onBack = {},
                    onNavigateToHomeNonFoodMarketPlace = onEmptied,
                    onNavigateToDeliveryAddress = {},
                    onOpenExtendedWarranty = {},
                    onNavigateToCheckout = {},
                    onNavigateToPdp = {},
                    onNavigateToMemoriesScreen = {},
                    onNavigateToSharedList = {},
                    onNavigateToImageSharedList = {},
                )
            }
        }
        return activity
    }

    /**
     * Needs `basketsBody` to return the non-food and marketplace baskets with their quantities and
     * the summed total.
     */
    @Test
    fun eachBasketOfOffersIsShownWithItsProductsAndTheTotal() {
        val activity = show()
        // Waits until both product titles from the products endpoint are on screen.
        val shown = waitForTexts(activity) { it.containsAll(listOf("Lave-linge 9kg", "Console de jeux")) }
        // The quantities 2 and 1 of the two offers appear as texts.
        assertTrue(shown.toString(), shown.containsAll(listOf("2", "1")))
        // The total 659,80 is 29990 × 2 + 6000 in cents, shown with a decimal comma.
        assertTrue(shown.toString(), shown.any { it.startsWith("659,80") })
    }

    @Test
    fun deletingTheLastProductOfTheLastBasketLeavesTheStep() {
        // Without the marketplace basket, the washing machine is the only product left for this
        // step.
        baskets.remove("MKTP-1")
        // Records each call of the callback, so the assertion below also proves it ran exactly
        // once.
        val emptied = mutableListOf<Unit>()
        val activity = show { emptied += Unit }
        waitForTexts(activity) { "Lave-linge 9kg" in it }

        // The one clickable node whose children carry the text "General delete"; `single` fails if
        // there are none or several.
        nodes(activity).filter { SemanticsActions.OnClick in it.config && "General delete" in it.children.flatMap { c -> c.texts() } }
            .single().config[SemanticsActions.OnClick].action!!.invoke()
        // Used here only as a poll: the condition ignores the texts and waits for the callback.
        waitForTexts(activity) { emptied.isNotEmpty() }
        assertEquals(listOf(Unit), emptied)
        // The server emptied and dropped NAL-1 on the delete; the drive basket is untouched.
        assertEquals(setOf("DRIVE-1"), baskets.keys)
    }

    /**
     * Polls the screen's texts for up to 10 seconds and returns the first list that satisfies
     * `condition`.
     */
    private fun waitForTexts(activity: ComponentActivity, condition: (List<String>) -> Boolean): List<String> {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            // Each pass goes through `nodes`, which idles the main looper, so replies handled on
            // it are applied before the texts are read.
            val shown = nodes(activity).flatMap { it.texts() }
            if (condition(shown)) return shown
            // Past the deadline this throws, with the last texts seen in the message.
            check(System.currentTimeMillis() < end) { "not shown: $shown" }
            // A short pause lets the server and the network threads move on between passes.
            Thread.sleep(20)
        }
    }

    /**
     * The texts of a node's own Text property; empty when it has none.
     */
    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /**
     * The screen's semantics nodes, unmerged, so a button's children keep their own texts, as the
     * delete lookup needs.
     */
    private fun nodes(activity: ComponentActivity): List<SemanticsNode> {
        // Pending main-looper work, such as recomposition, runs first so the nodes reflect the
        // latest state.
        shadowOf(Looper.getMainLooper()).idle()
        // Depth-first search of the view tree for the first view that is a `ViewRootForTest`, the
        // Compose host.
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        // Measuring and laying out before reading makes the semantics tree match the current
        // composition.
        return root(activity.window.decorView)!!.apply { measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
    }
}
