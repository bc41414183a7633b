/*
 * Runs the departments fragment under Robolectric with Hilt's component interfaces implemented by
 * hand, so the real view model, use case, repository and data source reach a local HTTP server.
 * Each test first calls setUp, which stores the analytics object and a view-model factory in the
 * companion. The activity's component then injects those into the fragment and hands the factory
 * to Hilt's view-model lookup, and tearDown clears them again. Steps must run in this order:
 * setUp, enqueue responses, then open, since opening starts the category request. The screen is
 * read from the Compose semantics tree after idling the main looper.
 */
package com.cysanex.fid.android.categories.presentation.ui.department

import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.utils.FragmentDialogsImpl
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffStoresManagementApi
import com.cysanex.fid.android.categories.data.api.datasource.CategoriesDataSource
import com.cysanex.fid.android.categories.data.repositories.CategoriesRepositoryImpl
import com.cysanex.fid.android.categories.domain.interactors.CategoriesGetCategoriesUseCase
import com.cysanex.fid.android.categories.presentation.analytics.DepartmentsAnalyticsViewModel
import com.cysanex.fid.android.categories.presentation.viewmodel.department.DepartmentsViewModel
import com.cysanex.fid.android.domain.interactors.account.IsUserLoggedInUseCase
import com.cysanex.fid.android.domain.interactors.loyalty.HasCardFidUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.user.GetUserEmailUseCase
import com.cysanex.fid.android.domain.interactors.utilities.GetAdvertisingIdUseCase
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.domain.models.service.models.StoreService
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared.analytics.data.analytics.FirebaseAnalyticsSender
import com.cysanex.fid.android.shared.analytics.data.analytics.OneTrackAnalyticsDispatcher
import com.cysanex.fid.android.shared.analytics.domain.analytics.onetrack.repositories.OneTrackRepository
import com.cysanex.fid.android.shared.core.performance.LogicPerformance
import com.cysanex.fid.android.shared.navigation.Navigator
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.cysanex.fid.android.shared_core.parsing.ParsingErrorReporter
import com.cysanex.fid.android.utilities.data.provider.LAD_SERVICE_ID
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.perf.FirebasePerformance
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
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
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit

/**
 * The departments page: the chosen service's category tree, asked of the server through the built view model,
 * use case, repository and data source, one row per department; a refused tree shows the error and its retry.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DepartmentFragmentTest.HostApplication::class)
class DepartmentFragmentTest {

    /** Application side of Hilt's entry points the fragment base reads (no component is built in tests). */
    class HostApplication : Application(), GeneratedComponentManager<Any> {
        /**
         * Returns a new object on each call that implements only the get-context-fix entry point
         * and GeneratedComponent; its answer is an empty set of flag values.
         */
        override fun generatedComponent(): Any =
            object : FragmentGetContextFix.FragmentGetContextFixEntryPoint, GeneratedComponent {
                override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()
            }
    }

    /** Activity side: its fragment component injects the page and makes the page's view model (as Hilt would). */
    class HostActivity : FragmentActivity(), GeneratedComponentManager<Any> {
        /**
         * Builds a dynamic proxy for three interfaces: the activity creator entry point (loaded by
         * its binary name, with $ for the nested type), the fragment component builder entry point
         * and GeneratedComponent. It answers each call by method name. hashCode, equals and
         * toString are handled so the proxy acts like an ordinary object when stored or printed.
         * Any other method throws with its name, so an unexpected lookup fails at once instead of
         * returning null.
         */
        override fun generatedComponent(): Any {
            val creator = Class.forName("dagger.hilt.android.internal.lifecycle.HiltViewModelFactory\$ActivityCreatorEntryPoint")
            val entryPoints = arrayOf(creator, FragmentComponentManager.FragmentComponentBuilderEntryPoint::class.java, GeneratedComponent::class.java)
            return Proxy.newProxyInstance(creator.classLoader, entryPoints) { proxy, method, args ->
                when (method.name) {
                    "fragmentComponentBuilder" -> Builder()
                    "getViewModelKeys" -> mapOf<Class<*>, Boolean>(DepartmentsViewModel::class.java to true)
                    "getViewModelComponentBuilder" -> ViewModels()
                    "hashCode" -> System.identityHashCode(proxy)
                    "equals" -> proxy === args?.firstOrNull()
                    "toString" -> "HostActivity component"
                    else -> error(method.name)
                }
            }
        }

        /**
         * Ignores the fragment it is given, and each build returns a new Component, so every
         * fragment gets the same wiring.
         */
        private class Builder : FragmentComponentBuilder {
            override fun fragment(fragment: Fragment): FragmentComponentBuilder = this
            override fun build(): FragmentComponent = Component()
        }

        private class Component :
            FragmentComponent,
            GeneratedComponent,
            DepartmentFragment_GeneratedInjector,
            DefaultViewModelFactories.FragmentEntryPoint {
            /**
             * Sets the three injected fields through the generated members injector. analytics!!
             * throws if setUp has not run before the fragment is attached. The navigator is the
             * companion's proxy, which does nothing.
             */
            override fun injectDepartmentFragment(departmentFragment: DepartmentFragment) {
                DepartmentFragment_MembersInjector.injectFragmentUtil(departmentFragment, FragmentDialogsImpl())
                DepartmentFragment_MembersInjector.injectNavigator(departmentFragment, navigator)
                DepartmentFragment_MembersInjector.injectDepartmentsAnalyticsViewModel(departmentFragment, analytics!!)
            }

            /**
             * Uses the same key map as getViewModelKeys, which marks only DepartmentsViewModel as
             * a Hilt view model, with ViewModels supplying its provider.
             */
            override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
                DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                    mapOf<Class<*>, Boolean>(DepartmentsViewModel::class.java to true),
                    ViewModels(),
                )
        }

        /**
         * Ignores the saved-state handle and the lifecycle, since the view model built below takes
         * neither in its constructor.
         */
        private class ViewModels : ViewModelComponentBuilder {
            override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder = this
            override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder = this
            override fun build(): ViewModelComponent =
                object : ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
                    // The provider calls the companion's lambda on each request, so every instance
                    // is built fresh from the graph of the current setUp; it throws if setUp has
                    // not run.
                    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> =
                        mapOf(DepartmentsViewModel::class.java to Provider<ViewModel> { viewModel!!() })

                    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()
                }
        }
    }

    /**
     * The Robolectric application, a HostApplication per the class's Config; it supplies the
     * Firebase instances and string resources.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * One server per test instance. Its url call in setUp starts it, and tearDown shuts it down.
     * It answers requests in the order responses were enqueued.
     */
    private val server = MockWebServer()

    /**
     * Creates an interface proxy whose every call throws with the method name, for collaborators
     * the exercised paths must leave alone; a call on one fails the test at that point.
     */
    private inline fun <reified T> proxy(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> error(method.name) } as T

    /**
     * Not annotated with Before; each test calls it first. It must run before open, because
     * injection and the view-model provider read what it stores in the companion.
     */
    private fun setUp() {
        // Pairs real Firebase senders with throwing proxies for the use cases they hold, so a test
        // passes only if the analytics it triggers leave those use cases uncalled.
        val dispatcher = AnalyticGlobalDispatcher(
            FirebaseAnalyticsSender(
                FirebaseAnalytics.getInstance(context), FirebasePerformance.getInstance(),
                proxy<IsUserLoggedInUseCase>(), proxy<GetServiceSelectionUseCase>(), proxy<GetUserEmailUseCase>(), context,
            ),
            OneTrackAnalyticsDispatcher(
                proxy<OneTrackRepository>(), proxy<GetServiceSelectionUseCase>(), proxy<GetAdvertisingIdUseCase>(), ApplicationBuildInfo(context), context,
            ),
        )
        analytics = DepartmentsAnalyticsViewModel(dispatcher)
        // Retrofit points at the local server's root and decodes JSON while ignoring keys the
        // models lack.
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build().create(BffStoresManagementApi::class.java)
        // A fixed selection: store 0261, service 288, facility service 294. The first test expects
        // 294 as the first category id in the request.
        val serviceSelection = object : GetServiceSelectionUseCase {
            override suspend fun invoke() = Result.success(
                ServiceSelection(store = Store(id = "0261"), storeService = StoreService(id = "288", facilityServiceId = "294"))
            )
        }
        // A factory rather than one instance, so each provider call builds a new view model over
        // the real use case, repository and data source; the card use case always answers false.
        viewModel = {
            DepartmentsViewModel(
                CategoriesGetCategoriesUseCase(
                    CategoriesRepositoryImpl(CategoriesDataSource(api, ParsingErrorReporter())),
                    serviceSelection,
                    LogicPerformance(FirebasePerformance.getInstance()),
                ),
                serviceSelection,
                object : HasCardFidUseCase {
                    override suspend fun invoke() = Result.success(false)
                },
            )
        }
    }

    @After
    fun tearDown() {
        // Stops the server and clears the companion, so no graph from this test is picked up by
        // the next.
        server.shutdown()
        analytics = null
        viewModel = null
    }

    /**
     * Twenty rounds, each advancing the main looper's clock 50 ms and sleeping 10 ms of real time.
     * That adds up to 1 s of looper time and about 200 ms of wall time. The real sleeps give the
     * HTTP call on background threads time to finish and post its result back.
     */
    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10) }

    /**
     * Idles first, then walks the decor view depth-first for the first ViewRootForTest, the
     * Compose host, and returns all its unmerged semantics nodes; with no Compose view the list is
     * empty.
     */
    private fun nodes(activity: FragmentActivity): List<SemanticsNode> {
        idle()
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        return listOfNotNull(root(activity.window.decorView))
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
    }

    /**
     * The node's Text values as plain strings, or an empty list when it has none.
     */
    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun texts(activity: FragmentActivity) = nodes(activity).flatMap { it.texts() }

    /**
     * setup drives the activity through create, start, resume and visible. commitNow adds the
     * fragment synchronously, with default builder arguments, so its view exists on return; the
     * fetched rows appear only after a later idle.
     */
    private fun open(): FragmentActivity {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val fragment = DepartmentFragment().apply { arguments = DepartmentArgsBuilder().build() }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity
    }

    /**
     * Two level-1 departments, the first holding a level-2 child; the page is expected to list
     * only the level-1 names.
     */
    private val tree = """
        {"data": [
          {"category": {"id": "epicerie", "name": "Epicerie", "level": 1, "children": [{"id": "pates", "name": "Pâtes", "level": 2}]}},
          {"category": {"id": "boissons", "name": "Boissons", "level": 1}}
        ]}
    """.trimIndent()

    @Test
    fun theChosenServicesDepartmentsAreListedOneRowEach() {
        setUp()
        server.enqueue(MockResponse().setBody(tree))

        val shown = texts(open())

        // Waits up to one second; takeRequest returns null if no request came, and !! turns that
        // into a failure. The expected query is facility id 294, a comma, then LAD_SERVICE_ID.
        val request = server.takeRequest(1, TimeUnit.SECONDS)!!
        assertEquals("/categories?category_ids=294,$LAD_SERVICE_ID", request.path)
        // Expects the department title plus one row per top-level department, and no row for the
        // child; shown.toString() prints every text on failure.
        assertTrue(shown.toString(), shown.containsAll(listOf(context.getString(R.string.title_search_department), "Epicerie", "Boissons")))
        assertFalse(shown.toString(), "Pâtes" in shown)
    }

    @Test
    fun aRefusedTreeShowsTheErrorAndItsRetryAsksAgain() {
        setUp()
        // Queue order decides the answers: the first request gets a 500 and the retry gets the
        // tree.
        server.enqueue(MockResponse().setResponseCode(500))
        server.enqueue(MockResponse().setBody(tree))
        val activity = open()

        val error = nodes(activity)
        assertTrue(error.flatMap { it.texts() }.toString(), context.getString(R.string.department_loading_error) in error.flatMap { it.texts() })
        // The retry label sits on a text node. The loop climbs parents until one carries an
        // OnClick action; if none does, retry ends null and the !! below fails.
        var retry: SemanticsNode? = error.first { context.getString(R.string.retry_title) in it.texts() }
        while (retry != null && retry.config.getOrNull(SemanticsActions.OnClick) == null) retry = retry.parent
        // Invokes the click action directly rather than through a touch event.
        retry!!.config[SemanticsActions.OnClick].action!!.invoke()

        val shown = texts(activity)
        // Two requests reached the server: the refused one and the retry.
        assertEquals(2, server.requestCount)
        assertTrue(shown.toString(), shown.containsAll(listOf("Epicerie", "Boissons")))
    }

    /**
     * Shared state lives here because the nested Hilt classes are created with no reference to the
     * test instance; setUp fills it and tearDown clears it.
     */
    private companion object {
        var analytics: DepartmentsAnalyticsViewModel? = null
        var viewModel: (() -> DepartmentsViewModel)? = null
        /**
         * Every navigator call returns Unit and does nothing.
         */
        val navigator: Navigator = Proxy.newProxyInstance(Navigator::class.java.classLoader, arrayOf(Navigator::class.java)) { _, _, _ -> Unit } as Navigator
    }
}
