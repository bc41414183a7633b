/*
 * Runs the shopper agent wrapper fragment end to end under Robolectric, with Hilt's generated
 * components replaced by hand. The application and a host activity answer Hilt's entry-point
 * lookups, a fragment component injects the wrapper's fields, and a view model component hands out
 * view models built from the static map that setUp fills. The repository talks over Retrofit to a
 * MockWebServer that serves its queued responses in order. setUp must run before the fragment is
 * added; the test then polls the Compose semantics tree for texts on the main looper and finally
 * checks the requests the server recorded.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import app.remoteconfig.RemoteConfigEnabledUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.interactors.shopperagent.EnabledShopperAgentUseCase
import com.cysanex.fid.android.domain.interactors.shopperagent.EnabledShopperAgentVoiceSearchUseCase
import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentItem
import com.cysanex.fid.android.shared.navigation.BottomNavigationHandler
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared.shopperagent.analytics.NoOpShopperAgentAnalytics
import com.cysanex.fid.android.shared.shopperagent.data.BffShopperAgentApi
import com.cysanex.fid.android.shared.shopperagent.data.ShopperAgentDataSource
import com.cysanex.fid.android.shared.shopperagent.data.ShopperAgentListGenerator
import com.cysanex.fid.android.shared.shopperagent.data.ShopperAgentPreferencesStorage
import com.cysanex.fid.android.shared.shopperagent.data.ShopperAgentRepositoryImpl
import com.cysanex.fid.android.shared.shopperagent.domain.usecase.CreateShopperAgentListPdfUseCaseImpl
import com.cysanex.fid.android.shared.shopperagent.domain.usecase.FetchShopperAgentItemsUseCaseImpl
import com.cysanex.fid.android.shared.shopperagent.domain.usecase.IsFirstTimeShopperAgentUseCaseImpl
import com.cysanex.fid.android.shared.shopperagent.domain.usecase.ObserveMaxItemVisibleUseCaseImpl
import com.cysanex.fid.android.shared.shopperagent.domain.usecase.ObserveShopperAgentItemsUseCaseImpl
import com.cysanex.fid.android.shared.shopperagent.domain.usecase.ObserveShopperAgentPromptsAndSuggestionsUseCaseImpl
import com.cysanex.fid.android.shared.shopperagent.domain.usecase.ObserveShopperAgentRecipesUseCaseImpl
import com.cysanex.fid.android.shared.shopperagent.domain.usecase.ShopperAgentSendMessageUseCaseImpl
import com.cysanex.fid.android.shared.shopperagent.presentation.component.voicetotext.VoiceToTextListener
import com.cysanex.fid.android.shared.shopperagent.presentation.viewmodels.ShopperAgentBeforeBasketViewModel
import com.cysanex.fid.android.shared.shopperagent.presentation.viewmodels.chat.ShopperAgentViewModel
import com.cysanex.fid.android.shared.shopperagent.presentation.viewmodels.recipe.ShopperAgentRecipeDetailsViewModel
import com.cysanex.fid.android.shared_core.parsing.ParsingErrorReporter
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.lang.reflect.Proxy
import java.time.Duration
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import kotlinx.coroutines.flow.flowOf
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** The shopper agent's wrapper: its graph opens on the chat, and a message sent there is answered by the agent server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ShopperAgentWrapperFragmentTest.HostApplication::class, qualifiers = "w411dp-h1000dp")
class ShopperAgentWrapperFragmentTest {

    /** Application side of Hilt's entry points the fragment base reads (no component is built in tests). */
    class HostApplication : Application(), GeneratedComponentManager<Any> {
        /**
         * Serves Hilt's fragment get-context entry point with an empty set, so no flag value is
         * provided; no other application-level entry point is answered.
         */
        override fun generatedComponent(): Any =
            object : FragmentGetContextFix.FragmentGetContextFixEntryPoint, GeneratedComponent {
                override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()
            }
    }

    /** Activity side (with the bottom navigation the graph hides): its fragment component injects the wrapper and makes its view models. */
    class HostActivity : FragmentActivity(), GeneratedComponentManager<Any>, BottomNavigationHandler {
        /**
         * Visibility that the graph sets through toggleBottomNavigation; it starts shown.
         */
        private var bottomNav = true
        override fun toggleBottomNavigation(isOpen: Boolean) { bottomNav = isOpen }
        override fun getBottomNavVisibility(): Boolean = bottomNav
        /**
         * Throws on any call, because no bottom navigation graph exists in this host.
         */
        override fun getNavController(): NavController = error("no bottom navigation graph in this test")

        /**
         * Answers Hilt's activity-level lookups with one dynamic proxy implementing the view model
         * creator entry point, the fragment component builder entry point and GeneratedComponent,
         * and dispatching by method name. The creator interface is nested, so it is loaded by its
         * binary name. hashCode, equals and toString are answered because a proxy routes them
         * through the same handler; any other method throws with its name, so an unexpected lookup
         * fails at once.
         */
        override fun generatedComponent(): Any {
            val creator = Class.forName("dagger.hilt.android.internal.lifecycle.HiltViewModelFactory\$ActivityCreatorEntryPoint")
            val entryPoints = arrayOf(creator, FragmentComponentManager.FragmentComponentBuilderEntryPoint::class.java, GeneratedComponent::class.java)
            return Proxy.newProxyInstance(creator.classLoader, entryPoints) { proxy, method, args ->
                when (method.name) {
                    "fragmentComponentBuilder" -> Builder()
                    "getViewModelKeys" -> keys
                    "getViewModelComponentBuilder" -> ViewModels()
                    "hashCode" -> System.identityHashCode(proxy)
                    "equals" -> proxy === args?.firstOrNull()
                    "toString" -> "HostActivity component"
                    else -> error(method.name)
                }
            }
        }

        /**
         * Ignores the fragment it is given; each build returns a fresh Component.
         */
        private class Builder : FragmentComponentBuilder {
            override fun fragment(fragment: Fragment): FragmentComponentBuilder = this
            override fun build(): FragmentComponent = Component()
        }

        /**
         * One fragment component both injects the wrapper and supplies its default view model
         * factory.
         */
        private class Component :
            FragmentComponent,
            GeneratedComponent,
            ShopperAgentWrapperFragment_GeneratedInjector,
            DefaultViewModelFactories.FragmentEntryPoint {
            /**
             * Sets the wrapper's injected fields by hand: a voice listener on the application, a
             * navigator whose every call throws, and analytics that record nothing.
             */
            override fun injectShopperAgentWrapperFragment(shopperAgentWrapperFragment: ShopperAgentWrapperFragment) {
                ShopperAgentWrapperFragment_MembersInjector.injectVoiceToTextListener(
                    shopperAgentWrapperFragment, VoiceToTextListener(RuntimeEnvironment.getApplication())
                )
                ShopperAgentWrapperFragment_MembersInjector.injectNavigator(shopperAgentWrapperFragment, none())
                ShopperAgentWrapperFragment_MembersInjector.injectShopperAgentAnalytics(shopperAgentWrapperFragment, NoOpShopperAgentAnalytics())
            }

            /**
             * Factory over the companion's keys and a new view model builder, so view models
             * requested through the fragment come from the providers setUp built.
             */
            override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
                DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keys, ViewModels())
        }

        /**
         * Ignores the saved state handle and lifecycle, since the providers build their view
         * models without either.
         */
        private class ViewModels : ViewModelComponentBuilder {
            override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder = this
            override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder = this
            override fun build(): ViewModelComponent =
                object : ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
                    // Reads the companion map, which setUp must fill before the fragment asks for
                    // a view model; otherwise the !! throws.
                    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> = viewModels!!

                    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()
                }
        }
    }

    private val server = MockWebServer()
    /**
     * Kept so tearDown can take the activity through pause, stop and destroy.
     */
    private var controller: ActivityController<HostActivity>? = null

    @After
    fun tearDown() {
        // The activity goes first, then its pending Compose dispatch runs (left queued, later Compose tests find empty screens).
        controller?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        server.shutdown()
        // Clears the static map so view models built for one test never reach the next.
        viewModels = null
    }

    private fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        // Retrofit aimed at the mock server's root; unknown JSON keys are ignored so the short
        // bodies queued below still parse.
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build().create(BffShopperAgentApi::class.java)
        // Fixed tokens, and storage that reports a returning user and stores nothing.
        val repository = ShopperAgentRepositoryImpl(
            ShopperAgentDataSource(api, object : TokenProvider {
                override suspend fun getToken(): Token = Token(idToken = "id-token", accessToken = "access-token")
            }),
            ParsingErrorReporter(),
            object : ShopperAgentPreferencesStorage {
                override suspend fun isFirstTimeShopperAgent(): Boolean = false
                override suspend fun setShopperAgentSeen() = Unit
            },
            ShopperAgentListGenerator(context),
        )
        // Answers false for every flag it is asked about; both the fetch and send use cases
        // receive it.
        val recipesOff = object : CheckRemoteConfigUseCase {
            override suspend fun invoke(params: RemoteConfigEnabledUseCase.RemoteConfigParams): Result<Boolean> = Result.success(false)
        }
        // Constructor arguments are positional; none() fills the dependencies this flow is not
        // expected to reach, and any call on them throws.
        viewModels = mapOf(
            ShopperAgentViewModel::class.java to Provider<ViewModel> {
                ShopperAgentViewModel(
                    ObserveShopperAgentItemsUseCaseImpl(repository),
                    ObserveMaxItemVisibleUseCaseImpl(repository),
                    ObserveShopperAgentRecipesUseCaseImpl(repository),
                    FetchShopperAgentItemsUseCaseImpl(repository, recipesOff),
                    none(),
                    none(),
                    none(),
                    ShopperAgentSendMessageUseCaseImpl(repository, recipesOff),
                    none(),
                    object : EnabledShopperAgentUseCase {
                        // Emits one selected item, lait, which is the text the test waits for
                        // before it sends a message.
                        override suspend fun invoke() = flowOf(listOf(ShopperAgentItem("lait", isSelected = true)))
                    },
                    IsFirstTimeShopperAgentUseCaseImpl(repository),
                    none(),
                    object : EnabledShopperAgentVoiceSearchUseCase {
                        // Voice search is reported off.
                        override suspend fun invoke(): Boolean = false
                    },
                    CreateShopperAgentListPdfUseCaseImpl(repository),
                    ObserveShopperAgentPromptsAndSuggestionsUseCaseImpl(repository),
                    NoOpShopperAgentAnalytics(),
                )
            },
            ShopperAgentBeforeBasketViewModel::class.java to Provider<ViewModel> {
                // Every dependency except analytics throws on use, so the class is only
                // constructed, never driven.
                ShopperAgentBeforeBasketViewModel(none(), none(), none(), NoOpShopperAgentAnalytics(), none(), none())
            },
            ShopperAgentRecipeDetailsViewModel::class.java to Provider<ViewModel> {
                ShopperAgentRecipeDetailsViewModel(ObserveShopperAgentRecipesUseCaseImpl(repository), none(), none(), none(), NoOpShopperAgentAnalytics())
            },
        )
    }

    /**
     * Twenty rounds, each advancing the main looper by 100 ms and sleeping 10 ms of real time so
     * work from OkHttp's threads can post back: about 2 s of looper time per call.
     */
    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(10) }

    private fun texts(activity: FragmentActivity): List<String> {
        idle()
        // Collects Compose roots depth first; a view that is neither a Compose root nor a group
        // contributes nothing.
        fun roots(view: View): List<ViewRootForTest> = (view as? ViewRootForTest)?.let { listOf(it) }
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { roots(group.getChildAt(it)) } }
            ?: emptyList()
        // Robolectric never draws, and Compose lays out a full-screen root's changed content when it draws:
        // the chat's content, which comes after the first layout, is laid out here as a frame would.
        return roots(activity.window.decorView).onEach { it.measureAndLayoutForTest() }.flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    }

    /** The texts shown once [done] holds of them, or after 5 s (the answers come from the server's threads). */
    private fun shownTexts(activity: FragmentActivity, done: (List<String>) -> Boolean): List<String> {
        // Wall-clock deadline, since the answers come from real server threads; the last texts are
        // returned even if done never held, so the assertion message can show them.
        val end = System.currentTimeMillis() + 5_000
        var shown = texts(activity)
        while (!done(shown) && System.currentTimeMillis() < end) shown = texts(activity)
        return shown
    }

    @Test
    fun theChatOpensAndTheAgentsAnswerToAMessageIsShown() {
        // Must come before the activity is built, because the view model component reads the map
        // it fills.
        setUp()
        // The chat's first suggestions (a full window of 15: the repository puts an answer's items right after the window), then no prompts
        val suggestions = (listOf("farine") + (1..14).map { "article $it" }).joinToString(",") { """{"label":"$it"}""" }
        // MockWebServer answers in queue order: this create response with "farine" plus article 1
        // to article 14, then a 404 for the prompts request, then the PATCH answer below.
        server.enqueue(MockResponse().setBody("""{"data":{"id":"chat-1","suggestedItems":[$suggestions]}}"""))
        server.enqueue(MockResponse().setResponseCode(404))
        server.enqueue(
            MockResponse().setBody(
                """{"data":{"code":"OK","message":"Voici de quoi faire des crêpes",
                "suggestedItems":[{"label":"oeufs","selected":true}],"suggestedRecipes":[]}}"""
            )
        )
        // setup runs create, start and resume; the controller is kept for tearDown.
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().also { controller = it }.get()
        val fragment = ShopperAgentWrapperFragment()
        // commitNow attaches the fragment synchronously, so its graph starts before the first
        // poll.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val first = shownTexts(activity) { "lait" in it }
        // The failure message carries the shown texts, the chat state and how many requests
        // reached the server.
        assertTrue("$first ${ViewModelProvider(fragment)[ShopperAgentViewModel::class.java].shopperAgentChatState.value} ${server.requestCount}", "lait" in first)
        // First recorded request; its query string is cut off before the comparison.
        val opening = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("POST /suggestions", "${opening.method} ${opening.path?.substringBefore('?')}")

        // Returns the same view model the fragment holds, since ViewModelProvider on the fragment
        // hands back its stored instance.
        ViewModelProvider(fragment)[ShopperAgentViewModel::class.java].onSendMessage("des crêpes")
        val answered = shownTexts(activity) { "Voici de quoi faire des crêpes" in it }
        assertTrue(answered.toString(), "Voici de quoi faire des crêpes" in answered)
        // Drops the second request, which the queued 404 answered.
        server.takeRequest(5, TimeUnit.SECONDS)
        // The third request is the message's PATCH, whose body must contain the text that was
        // sent.
        val message = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("PATCH", message.method)
        assertTrue(message.body.readUtf8().contains("des crêpes"))
    }

    private companion object {
        /**
         * Static because Hilt's builders are nested classes with no reference to the test
         * instance; setUp writes it and tearDown clears it.
         */
        var viewModels: Map<Class<*>, Provider<ViewModel>>? = null
        /**
         * Keys Hilt's factory consults for the three view model classes it may build.
         */
        val keys = mapOf<Class<*>, Boolean>(
            ShopperAgentViewModel::class.java to true,
            ShopperAgentBeforeBasketViewModel::class.java to true,
            ShopperAgentRecipeDetailsViewModel::class.java to true,
        )

        /** A dependency this job does not call. */
        inline fun <reified T> none(): T =
            Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> error(method.name) } as T
    }
}
