/*
 * Renders HomePageFragment in a Robolectric activity whose Hilt component is built from reflection
 * proxies, so no dependency graph is created: the fragment's fields are filled by a hook the test
 * sets, and its view models are put into its ViewModelStore before its view asks for them. The
 * test starts the helper's server, builds the three view models, sets the hook and registers an
 * attach callback that seeds the store. It then commits the fragment and polls the Compose
 * semantics tree until the greeting appears. Each activity and fragment is recorded so tearDown
 * can clear the stores, destroy the activities and idle the main looper, in that order.
 */
package com.cysanex.fid.android.presentation.ui.home

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import com.cysanex.fid.android.domain.interactors.basket.CheckIfSlotExpiredUseCase
import com.cysanex.fid.android.domain.interactors.games.arsenal.ObserveArsenalJOBannerUseCase
import com.cysanex.fid.android.domain.models.account.AccountInfo
import com.cysanex.fid.android.domain.interactors.consent.GetRefusedAndMissingConsentsUseCase
import com.cysanex.fid.android.consent.domain.interactors.ShouldDisplayUserConsentsBackdropUseCase
import com.cysanex.fid.android.presentation.viewmodels.loyalty.codeverification.LoyaltyCodeVerificationViewModel
import com.cysanex.fid.android.shared.navigation.Navigator
import com.cysanex.fid.android.tracking.physicalstore.PhysicalStoreAnalytics
import androidx.lifecycle.SavedStateHandle
import org.robolectric.RuntimeEnvironment
import com.cysanex.fid.android.domain.repositories.ArsenalGameRepository
import com.cysanex.fid.android.presentation.models.HomeSelectedPage
import com.cysanex.fid.android.presentation.viewmodels.home.HomePageAnalytics
import com.cysanex.fid.android.presentation.viewmodels.home.HomePageViewModel
import com.cysanex.fid.android.presentation.viewmodels.home.HomePageViewModelTest
import com.cysanex.fid.android.presentation.viewmodels.physicalstore.PhysicalStoreViewModel
import com.cysanex.fid.android.service.presentation.analytics.selection.ChannelSwitchTracking
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import android.app.Application
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import domain.usecases.ServiceFlowFunction
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** The home tab's fragment shows the home screen over its view model: the signed-in user is greeted in its header. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HomePageFragmentTest.TestApplication::class)
class HomePageFragmentTest {

    /**
     * Supplies the server and the builders used below (serve, viewModel, answering, unreached,
     * notServed). JUnit makes a new test instance for each test method, so each test gets its own
     * helper, and tearDown stops its server.
     */
    private val home = HomePageViewModelTest()
    /**
     * Every activity built is recorded here, so tearDown can take it down even when the test fails
     * before its end.
     */
    private val controllers = mutableListOf<ActivityController<HostActivity>>()
    /**
     * Kept so tearDown can clear each fragment's store, which is where the seeded view models
     * live.
     */
    private val fragments = mutableListOf<Fragment>()

    /**
     * With [TestApplication], stands in for the app's Dagger component (made by the build's second run, not in tests): the activity hands the
     * fragment a component that injects its fields and whose view-model factory knows no key, so the view models the
     * test put in the fragment's store are the ones it reads.
     */
    class TestApplication : Application(), GeneratedComponentManager<Any> {
        // Only the get-context flag's entry point is implemented, and the empty set gives that
        // flag no value; casting this object to any other entry point fails.
        override fun generatedComponent(): Any = object : GeneratedComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint {
            override fun getDisableFragmentGetContextFix() = emptySet<Boolean>()
        }
    }

    class HostActivity : FragmentActivity(), GeneratedComponentManager<Any> {
        /**
         * Called by the component's injectHomePageFragment. The default does nothing, so the test
         * must assign the hook before the fragment attaches.
         */
        var inject: (HomePageFragment) -> Unit = {}

        /**
         * The builder ignores the fragment it is given and builds a new component proxy on each
         * build call.
         */
        override fun generatedComponent(): Any = object : GeneratedComponent, FragmentComponentManager.FragmentComponentBuilderEntryPoint {
            override fun fragmentComponentBuilder() = object : FragmentComponentBuilder {
                override fun fragment(fragment: Fragment) = this
                override fun build(): FragmentComponent = component()
            }
        }

        /**
         * Builds Hilt's InternalFactoryFactory through its one declared constructor, made
         * accessible by reflection. It gets an empty key map and a ViewModelComponentBuilder proxy
         * that throws on any call, and is then returned from a single proxy component alongside
         * the injector.
         */
        private fun component(): FragmentComponent {
            val factories = DefaultViewModelFactories.InternalFactoryFactory::class.java.declaredConstructors.single()
                .apply { isAccessible = true }
                .newInstance(emptyMap<Class<*>, Boolean>(), Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ViewModelComponentBuilder::class.java)) { _, _, _ -> error("no view model made here") })
            // One handler answers all four interfaces by method name: injection runs the
            // activity's current inject hook, the factory lookup returns the instance built above,
            // and every other method answers null.
            return Proxy.newProxyInstance(
                javaClass.classLoader,
                arrayOf(
                    GeneratedComponent::class.java, FragmentComponent::class.java, HomePageFragment_GeneratedInjector::class.java,
                    DefaultViewModelFactories.FragmentEntryPoint::class.java,
                ),
            ) { _, method, args ->
                when (method.name) {
                    "injectHomePageFragment" -> inject(args!![0] as HomePageFragment)
                    "getHiltInternalFactoryFactory" -> factories
                    else -> null
                }
            } as FragmentComponent
        }
    }

    @After
    fun tearDown() {
        // The view models' work stops before the activities go, and the main looper is idled last, so no Compose frame is
        // left pending for the next test in this JVM.
        fragments.forEach { it.viewModelStore.clear() }
        // Each controller goes from resumed through paused and stopped to destroyed, the order the
        // lifecycle requires.
        controllers.forEach { it.pause().stop().destroy() }
        home.stopServer()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The store tab's view model, its store and banners never observed. */
    private fun physicalStoreViewModel(): PhysicalStoreViewModel {
        // Keys are exact classes. The lookup below matches a constructor parameter only when it is
        // declared with that very class, so a parameter typed by a supertype falls through to the
        // defaults.
        val given: Map<Class<*>, Any> = mapOf(
            ServiceFlowFunction::class.java to home.answering(ServiceFlowFunction::class.java, emptyFlow<Any>()),
            ObserveArsenalJOBannerUseCase::class.java to
                ObserveArsenalJOBannerUseCase(home.answering(ArsenalGameRepository::class.java, MutableStateFlow<Any?>(null)) as ArsenalGameRepository),
        )
        val constructor = PhysicalStoreViewModel::class.java.constructors.single()
        // Arguments follow the order of the parameter types: a given value first, then
        // home.answering with notServed for an interface, and home.unreached for any other class.
        return constructor.newInstance(*constructor.parameterTypes.map { type ->
            given[type] ?: if (type.isInterface) home.answering(type, home.notServed) else home.unreached(type)
        }.toTypedArray()) as PhysicalStoreViewModel
    }

    /** The code verification's view model, only its events read. */
    private fun codeVerificationViewModel(): LoyaltyCodeVerificationViewModel {
        val constructor = LoyaltyCodeVerificationViewModel::class.java.constructors.single()
        return constructor.newInstance(*constructor.parameterTypes.map { type ->
            when {
                // SavedStateHandle is a class, so it needs its own case ahead of the interface
                // rule; an empty handle is passed.
                type == SavedStateHandle::class.java -> SavedStateHandle()
                type.isInterface -> home.answering(type, home.notServed)
                else -> home.unreached(type)
            }
        }.toTypedArray()) as LoyaltyCodeVerificationViewModel
    }

    /**
     * Idles the main looper first so pending recomposition runs. It then reads the unmerged
     * semantics of the first Compose root under the decor view and returns every node's Text
     * values; the !! fails when no Compose root exists yet.
     */
    private fun texts(activity: FragmentActivity): List<String> {
        // Depth-first search in child order: the view itself if it is a Compose root, otherwise
        // the first child subtree that holds one.
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        shadowOf(Looper.getMainLooper()).idle()
        return root(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    }

    @Test
    fun theFragmentGreetsTheSignedInUserFromItsViewModel() {
        // The server is started before any view model is built.
        home.serve()
        val viewModels: Map<Class<out ViewModel>, ViewModel> = mapOf(
            HomePageViewModel::class.java to home.viewModel(
                AccountInfo(firstName = "Marie"),
                mapOf(
                    CheckIfSlotExpiredUseCase::class.java to home.answering(CheckIfSlotExpiredUseCase::class.java, false),
                    // No consent can be read: the backdrop is not shown.
                    ShouldDisplayUserConsentsBackdropUseCase::class.java to ShouldDisplayUserConsentsBackdropUseCase(
                        RuntimeEnvironment.getApplication(),
                        home.answering(GetRefusedAndMissingConsentsUseCase::class.java, home.notServed) as GetRefusedAndMissingConsentsUseCase,
                    ),
                ),
            ),
            PhysicalStoreViewModel::class.java to physicalStoreViewModel(),
            LoyaltyCodeVerificationViewModel::class.java to codeVerificationViewModel(),
        )
        val controller = Robolectric.buildActivity(HostActivity::class.java).setup().also { controllers += it }
        val activity = controller.get()
        // Injection happens as the fragment attaches during the commit below, so the hook must be
        // in place first. Two fields get home.unreached, and three get home.answering with null.
        activity.inject = { fragment ->
            fragment.environment = home.unreached(AppEnvironment::class.java) as AppEnvironment
            fragment.homePageAnalytics = home.answering(HomePageAnalytics::class.java, null) as HomePageAnalytics
            fragment.channelSwitchTracking = home.unreached(ChannelSwitchTracking::class.java) as ChannelSwitchTracking
            fragment.physicalStoreAnalytics = home.answering(PhysicalStoreAnalytics::class.java, null) as PhysicalStoreAnalytics
            fragment.navigator = home.answering(Navigator::class.java, null) as Navigator
        }
        // The view models go into the fragment's store once it is attached, before its view reads them.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: android.content.Context) {
                // ViewModelProvider.get(Class) looks up this default key joined with the class's
                // canonical name, so it finds these instances and never asks the factory. The
                // false argument limits the callback to this manager's own fragments, not their
                // children.
                viewModels.forEach { (type, viewModel) -> f.viewModelStore.put("androidx.lifecycle.ViewModelProvider.DefaultKey:${type.canonicalName}", viewModel) }
            }
        }, false)
        // The navigation arguments select DRIVE_DELIVERY as the fragment's page.
        val fragment = HomePageFragment().apply { arguments = HomePageFragmentArgs(HomeSelectedPage.DRIVE_DELIVERY).toBundle() }
        fragments += fragment
        // commitNow runs the transaction at once. Because the activity is already resumed, the
        // fragment is moved up to resumed before the call returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // Polls for up to 5 000 ms. Each round, texts() idles the main looper and the 10 ms sleep
        // leaves time for work off the main thread; on timeout, check throws with the texts
        // currently shown.
        val end = System.currentTimeMillis() + 5_000
        while ("Welcome Marie" !in texts(activity)) {
            check(System.currentTimeMillis() < end) { texts(activity).toString() }
            Thread.sleep(10)
        }
        // Once the user is greeted, the header must no longer show the sign-in invitation; the
        // failure message lists the texts.
        assertTrue(texts(activity).toString(), "Hp title connect to beneficiate services" !in texts(activity))
    }
}
