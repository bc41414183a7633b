/*
 * Drives a real ShopperAgentViewModel against a MockWebServer through real repository, data source
 * and use-case objects. Use cases the send path does not need are proxies that throw when called.
 * One lazily built repository is shared by the test and by every use case, so the chat id from the
 * first fetch is the one the send uses. The test queues three responses in the order the requests
 * must arrive. It pumps the Robolectric main looper until the answer shows, then checks the view
 * model's flows and the third request.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.viewmodels.chat

import android.os.Looper
import app.remoteconfig.RemoteConfigEnabledUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.interactors.shopperagent.EnabledShopperAgentUseCase
import com.cysanex.fid.android.domain.interactors.shopperagent.EnabledShopperAgentVoiceSearchUseCase
import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentItem
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared.shopperagent.analytics.NoOpShopperAgentAnalytics
import com.cysanex.fid.android.shared.shopperagent.data.BffShopperAgentApi
import com.cysanex.fid.android.shared.shopperagent.data.ShopperAgentDataSource
import com.cysanex.fid.android.shared.shopperagent.data.ShopperAgentListGenerator
import com.cysanex.fid.android.shared.shopperagent.data.ShopperAgentPreferencesStorage
import com.cysanex.fid.android.shared.shopperagent.data.ShopperAgentRepositoryImpl
import com.cysanex.fid.android.shared.shopperagent.domain.usecase.CreateShopperAgentListPdfUseCaseImpl
import com.cysanex.fid.android.shared.shopperagent.domain.usecase.ObserveMaxItemVisibleUseCaseImpl
import com.cysanex.fid.android.shared.shopperagent.domain.usecase.ObserveShopperAgentItemsUseCaseImpl
import com.cysanex.fid.android.shared.shopperagent.domain.usecase.ObserveShopperAgentPromptsAndSuggestionsUseCaseImpl
import com.cysanex.fid.android.shared.shopperagent.domain.usecase.ObserveShopperAgentRecipesUseCaseImpl
import com.cysanex.fid.android.shared.shopperagent.domain.usecase.ShopperAgentSendMessageUseCaseImpl
import com.cysanex.fid.android.shared_core.parsing.ParsingErrorReporter
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.flowOf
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
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** The shopper agent's chat: a message sent to the agent server, its answer shown and its recipes listed. */
@RunWith(RobolectricTestRunner::class)
class ShopperAgentViewModelTest {

    /**
     * A fresh server per test, because JUnit makes a new instance of this class for each test
     * method.
     */
    private val server = MockWebServer()

    @After
    fun stopServer() = server.shutdown()

    /**
     * Builds a java.lang.reflect.Proxy of the interface T whose every call, including toString,
     * equals and hashCode, fails with the method's name. A dependency the tested path is not meant
     * to touch therefore breaks the test loudly. T must be an interface, or newProxyInstance
     * throws.
     */
    private inline fun <reified T> fake(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> error(method.name) } as T

    /**
     * Lazy, so there is one instance per test. Its state, notably the chat id "chat-1" read by
     * fetchItems, is what the view model's use cases see when the message is sent.
     */
    private val repository by lazy {
        // Based at the server's root, so every API path is served by the queued responses.
        // ignoreUnknownKeys lets the JSON carry fields the DTOs lack without failing to parse.
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build().create(BffShopperAgentApi::class.java)
        ShopperAgentRepositoryImpl(
            ShopperAgentDataSource(api, object : TokenProvider {
                // Any token call returns the same fixed pair.
                override suspend fun getToken(): Token = Token(idToken = "id-token", accessToken = "access-token")
            }),
            ParsingErrorReporter(),
            object : ShopperAgentPreferencesStorage {
                // Reports a returning user; marking the agent as seen does nothing.
                override suspend fun isFirstTimeShopperAgent(): Boolean = false
                override suspend fun setShopperAgentSeen() = Unit
            },
            ShopperAgentListGenerator(RuntimeEnvironment.getApplication()),
        )
    }

    private fun viewModel(): ShopperAgentViewModel {
        // Answers false for any remote-config key. The test expects the send to go out with
        // includeRecipes=false.
        val recipesOff = object : CheckRemoteConfigUseCase {
            override suspend fun invoke(params: RemoteConfigEnabledUseCase.RemoteConfigParams): Result<Boolean> = Result.success(false)
        }
        // Arguments are positional. Each fake() stands where the chat send must not call, and each
        // real object or stub stands where it must.
        return ShopperAgentViewModel(
            ObserveShopperAgentItemsUseCaseImpl(repository),
            ObserveMaxItemVisibleUseCaseImpl(repository),
            ObserveShopperAgentRecipesUseCaseImpl(repository),
            fake(),
            fake(),
            fake(),
            fake(),
            ShopperAgentSendMessageUseCaseImpl(repository, recipesOff),
            fake(),
            object : EnabledShopperAgentUseCase {
                // A one-item flow with "lait" selected. That label is expected first in
                // shopperAgentItems once the answer arrives.
                override suspend fun invoke() = flowOf(listOf(ShopperAgentItem("lait", isSelected = true)))
            },
            fake(),
            fake(),
            object : EnabledShopperAgentVoiceSearchUseCase {
                // Voice search is reported as off.
                override suspend fun invoke(): Boolean = false
            },
            CreateShopperAgentListPdfUseCaseImpl(repository),
            ObserveShopperAgentPromptsAndSuggestionsUseCaseImpl(repository),
            NoOpShopperAgentAnalytics(),
        )
    }

    @Test
    fun theAgentsAnswerIsShownItsItemsAnimatedAndItsRecipesListedOnce() {
        // The chat's first suggestions (the visible window of fifteen), then no prompts
        server.enqueue(
            MockResponse().setBody(
                """{"data":{"id":"chat-1","suggestedItems":[${(1..15).joinToString(",") { "{\"label\":\"item $it\"}" }}]}}"""
            )
        )
        // Second queued response, taken by the prompts request that follows the suggestions. The
        // test only passes if fetchItems returns normally on this 404, since an exception would
        // escape runBlocking.
        server.enqueue(MockResponse().setResponseCode(404))
        // Runs before the view model exists, so the repository already holds "chat-1" and the
        // first two requests are spent.
        runBlocking { repository.fetchItems(false) }
        // Queued before the view model is built. MockWebServer answers in FIFO order, so this body
        // reaches the PATCH only if the view model sends no other request first.
        server.enqueue(
            MockResponse().setBody(
                """{"data":{"code":"OK","message":"Voici de quoi faire des pâtes",
                "suggestedItems":[{"label":"pâtes","selected":true},{"label":"lardons","selected":true}],
                "suggestedRecipes":[{"id":"r1","name":"Carbonara","description":null,"image_uri":null,"time":null,
                "number_of_people":4,"difficulty_level":null,"selected":false}]}}"""
            )
        )
        val viewModel = viewModel()

        // Starts the send asynchronously; the loop below waits for it.
        viewModel.onSendMessage("un dîner rapide")
        // A ten-second wall-clock limit. If it is reached, the assertions below fail and show the
        // actual state.
        val end = System.currentTimeMillis() + 10_000
        // Each pass advances the paused main looper by 100 ms so main-thread coroutines and delays
        // run. It then sleeps 20 ms of real time so the HTTP call on other threads can finish.
        while (viewModel.agentResponseState.value != ShopperAgentResponseState.Info("Voici de quoi faire des pâtes") &&
            System.currentTimeMillis() < end
        ) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        // Drains work posted after the state turned to Info, such as the item and animation
        // updates asserted next.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(ShopperAgentResponseState.Info("Voici de quoi faire des pâtes"), viewModel.agentResponseState.value)
        // Holds the labels of the answer's suggested items as a set.
        assertEquals(setOf("pâtes", "lardons"), viewModel.itemToAnimateFlow.value)
        // "lait" comes from the enabled-items stub, and the answer's recipe is appended as
        // "Carbonara". The answer's suggested items are not expected in this list.
        assertEquals(listOf("lait", "Carbonara"), viewModel.shopperAgentItems.value.map { it.label })
        assertEquals("r1", viewModel.shopperAgentItems.value.last().recipe?.id)
        // Discards the suggestions and prompts requests of fetchItems; they have already been
        // received, so neither call blocks.
        server.takeRequest()
        server.takeRequest()
        val request = server.takeRequest()
        assertEquals("PATCH", request.method)
        // The chat id from the first response is in the path, and the remote-config false is in
        // the query.
        assertEquals("/suggestions/chat-1?includeRecipes=false", request.path)
        // The sent text is only expected somewhere in the body, not at a given field.
        assertTrue(request.body.readUtf8().contains("un dîner rapide"))
    }
}
