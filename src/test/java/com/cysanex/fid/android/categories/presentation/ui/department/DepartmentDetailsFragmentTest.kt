/*
 * Shows DepartmentDetailsFragment in a FragmentActivity under Robolectric, with hand-built
 * components in place of Hilt's generated graph. HostApplication answers the application-level
 * entry point, and HostActivity answers the fragment component builder and view model factory
 * entry points. The fragment component injects a navigator, the analytics view model held in the
 * companion, and a dialogs helper. The view model map builds DepartmentsDetailsViewModel from the
 * SavedStateHandle that Hilt passes in. The test sets the companion's analytics first, adds the
 * fragment with its navigation arguments, reads every text in the Compose semantics tree, and
 * clears analytics once the activity is destroyed.
 */
package com.cysanex.fid.android.categories.presentation.ui.department

import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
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
import com.cysanex.fid.android.categories.presentation.analytics.DepartmentsAnalyticsViewModel
import com.cysanex.fid.android.categories.presentation.viewmodel.department.DepartmentsDetailsViewModel
import com.cysanex.fid.android.domain.interactors.account.IsUserLoggedInUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.user.GetUserEmailUseCase
import com.cysanex.fid.android.domain.interactors.utilities.GetAdvertisingIdUseCase
import com.cysanex.fid.android.domain.models.category.CategoryType
import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared.analytics.data.analytics.FirebaseAnalyticsSender
import com.cysanex.fid.android.shared.analytics.data.analytics.OneTrackAnalyticsDispatcher
import com.cysanex.fid.android.shared.analytics.domain.analytics.onetrack.repositories.OneTrackRepository
import com.cysanex.fid.android.shared.navigation.Navigator
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.perf.FirebasePerformance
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
import javax.inject.Provider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A department's page: its children, one row each, and the "see all" row, under the department's name. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DepartmentDetailsFragmentTest.HostApplication::class)
class DepartmentDetailsFragmentTest {

    /** Application side of Hilt's entry points the fragment base reads (no component is built in tests). */
    class HostApplication : Application(), GeneratedComponentManager<Any> {
        /**
         * Hilt casts the application's component to this entry point interface. The returned
         * object implements only that interface and the GeneratedComponent marker.
         */
        override fun generatedComponent(): Any =
            object : FragmentGetContextFix.FragmentGetContextFixEntryPoint, GeneratedComponent {
                override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()
            }
    }

    /**
     * Activity side: its fragment component injects the page, and the view model factory that the screen's
     * hiltViewModel() asks the activity for makes the page's view model from its saved state (that entry point
     * is package-private in Hilt, hence a proxy).
     */
    class HostActivity : FragmentActivity(), GeneratedComponentManager<Any> {
        /**
         * Hilt casts the activity's component to each entry point it needs. A single dynamic proxy
         * implements all three interfaces, so every cast succeeds, and calls are routed by method
         * name.
         */
        override fun generatedComponent(): Any {
            val creator = Class.forName("dagger.hilt.android.internal.lifecycle.HiltViewModelFactory\$ActivityCreatorEntryPoint")
            val entryPoints = arrayOf(creator, FragmentComponentManager.FragmentComponentBuilderEntryPoint::class.java, GeneratedComponent::class.java)
            // hashCode, equals and toString are answered so the proxy behaves like an ordinary
            // object. Any other method fails with its own name, which shows the entry point that
            // was asked for.
            return Proxy.newProxyInstance(creator.classLoader, entryPoints) { proxy, method, args ->
                when (method.name) {
                    "fragmentComponentBuilder" -> Builder()
                    "getViewModelKeys" -> mapOf<Class<*>, Boolean>(DepartmentsDetailsViewModel::class.java to true)
                    "getViewModelComponentBuilder" -> ViewModels()
                    "hashCode" -> System.identityHashCode(proxy)
                    "equals" -> proxy === args?.firstOrNull()
                    "toString" -> "HostActivity component"
                    else -> error(method.name)
                }
            }
        }

        /**
         * The fragment passed in is ignored, and each build returns a new Component.
         */
        private class Builder : FragmentComponentBuilder {
            override fun fragment(fragment: Fragment): FragmentComponentBuilder = this
            override fun build(): FragmentComponent = Component()
        }

        /**
         * The same object serves both member injection and the fragment-level view model factory,
         * so hiltViewModel() inside the fragment ends up in ViewModels as well.
         */
        private class Component :
            FragmentComponent,
            GeneratedComponent,
            DepartmentDetailsFragment_GeneratedInjector,
            DefaultViewModelFactories.FragmentEntryPoint {
            /**
             * analytics!! throws if the test has not set the companion's analytics before the
             * fragment is attached. This is why the test assigns it before building the activity.
             */
            override fun injectDepartmentDetailsFragment(departmentDetailsFragment: DepartmentDetailsFragment) {
                DepartmentDetailsFragment_MembersInjector.injectNavigator(departmentDetailsFragment, navigator)
                DepartmentDetailsFragment_MembersInjector.injectDepartmentsAnalyticsViewModel(departmentDetailsFragment, analytics!!)
                DepartmentDetailsFragment_MembersInjector.injectFragmentUtil(departmentDetailsFragment, FragmentDialogsImpl())
            }

            /**
             * This uses the same single-key map as the activity's proxy, so
             * DepartmentsDetailsViewModel is the only view model class this factory accepts.
             */
            override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
                DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                    mapOf<Class<*>, Boolean>(DepartmentsDetailsViewModel::class.java to true),
                    ViewModels(),
                )
        }

        /**
         * The builder keeps the last handle it was given. If savedStateHandle is never called, the
         * handle stays empty.
         */
        private class ViewModels : ViewModelComponentBuilder {
            private var handle = SavedStateHandle()
            override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder = apply { this.handle = handle }
            override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder = this
            override fun build(): ViewModelComponent {
                // Copying the handle into a local means the provider uses the handle present at
                // build time, not one set on the builder later.
                val savedState = handle
                return object : ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
                    /**
                     * Each get() on the provider builds a new view model from the captured handle.
                     */
                    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> =
                        mapOf(DepartmentsDetailsViewModel::class.java to Provider<ViewModel> { DepartmentsDetailsViewModel(savedState) })

                    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()
                }
            }
        }
    }

    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Every method of the returned object fails with its name. Dependencies built this way
     * therefore pass only if the test never calls them.
     */
    private inline fun <reified T> proxy(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> error(method.name) } as T

    /**
     * Category type is always RAYON, the image is empty, and categoryNamesByLevel holds only the
     * category's own level and name.
     */
    private fun category(id: String, name: String, level: Int, children: List<ProductCategory> = emptyList()) = ProductCategory(
        id = id, name = name, level = level, searchPath = null, imageUrl = "", type = CategoryType.RAYON,
        searchParam = emptyList(), children = children, categoryNamesByLevel = mapOf(level to name),
    )

    /**
     * Each round advances the looper clock by 50 ms to release delayed messages, then sleeps 10
     * ms. Twenty rounds give 1 s of looper time and about 200 ms of real time.
     */
    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10) }

    /**
     * root searches the view tree depth first and keeps the first view that is a ViewRootForTest.
     * If none is found, listOfNotNull makes the result an empty list.
     */
    private fun texts(activity: FragmentActivity): List<String> {
        idle()
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        // Semantics are read unmerged, so each Text node contributes its own strings. Nodes
        // without a Text property add nothing.
        return listOfNotNull(root(activity.window.decorView))
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
            .flatMap { node: SemanticsNode -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    }

    @Test
    fun theDepartmentShowsItsChildrenAndSeeAllUnderItsName() {
        // The senders run over the real Firebase instances. Their use cases and the OneTrack
        // repository fail on any call.
        val dispatcher = AnalyticGlobalDispatcher(
            FirebaseAnalyticsSender(
                FirebaseAnalytics.getInstance(context), FirebasePerformance.getInstance(),
                proxy<IsUserLoggedInUseCase>(), proxy<GetServiceSelectionUseCase>(), proxy<GetUserEmailUseCase>(), context,
            ),
            OneTrackAnalyticsDispatcher(
                proxy<OneTrackRepository>(), proxy<GetServiceSelectionUseCase>(), proxy<GetAdvertisingIdUseCase>(), ApplicationBuildInfo(context), context,
            ),
        )
        // This must be set before the activity is built, because injection reads it when the
        // fragment attaches.
        analytics = DepartmentsAnalyticsViewModel(dispatcher)
        // "Epicerie" is a level-1 department with two level-2 children. These three names are
        // expected on screen.
        val grocery = category("epicerie", "Epicerie", 1, listOf(category("pates", "Pâtes", 2), category("riz", "Riz", 2)))
        val controller = Robolectric.buildActivity(HostActivity::class.java).setup()
        val activity = controller.get()
        val fragment = DepartmentDetailsFragment().apply {
            arguments = DepartmentsNavArgs(productCategory = grocery, parentDepartment = "rayons").toBundle()
        }
        // commitNow runs the transaction synchronously, so injection and view creation happen
        // before texts() reads the screen.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val shown = texts(activity)
        // The message lists every text found, which shows what was actually on screen when the
        // check fails.
        assertTrue(shown.toString(), shown.containsAll(listOf("Epicerie", "Pâtes", "Riz", context.getString(R.string.department_see_all))))
        // The activity is torn down and its pending messages drained before analytics is cleared.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        analytics = null
    }

    private companion object {
        /**
         * Component is a nested class with no link to the test instance, so this field carries the
         * test's analytics to the injector.
         */
        var analytics: DepartmentsAnalyticsViewModel? = null
        /**
         * The navigator answers every call with Unit.
         */
        val navigator: Navigator = Proxy.newProxyInstance(Navigator::class.java.classLoader, arrayOf(Navigator::class.java)) { _, _, _ -> Unit } as Navigator
    }
}
