/*
 * Composes HomeScreen directly into a plain ComponentActivity, with no fragment or Hilt. It passes
 * a HomePageViewModel built by HomePageViewModelTest and a PhysicalStoreViewModel built by
 * reflection. showHome builds both, puts them in one ViewModelStore, sets the content and waits
 * until the view model's user status matches the account given. It then returns a function that
 * reads the current unmerged semantics on each call. tearDown clears the store before destroying
 * the activities.
 */
package com.cysanex.fid.android.presentation.ui.home.screen

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelStore
import com.cysanex.fid.android.domain.interactors.basket.CheckIfSlotExpiredUseCase
import com.cysanex.fid.android.domain.interactors.games.arsenal.ObserveArsenalJOBannerUseCase
import com.cysanex.fid.android.domain.models.account.AccountInfo
import com.cysanex.fid.android.domain.repositories.ArsenalGameRepository
import com.cysanex.fid.android.presentation.models.HomeSelectedPage
import com.cysanex.fid.android.presentation.viewmodels.home.HomePageAnalytics
import com.cysanex.fid.android.presentation.viewmodels.home.HomePageViewModel
import com.cysanex.fid.android.presentation.viewmodels.home.HomePageViewModelTest
import com.cysanex.fid.android.presentation.viewmodels.home.ToolBarViewState
import com.cysanex.fid.android.presentation.viewmodels.home.state.UserStatus
import com.cysanex.fid.android.presentation.viewmodels.physicalstore.PhysicalStoreViewModel
import domain.usecases.ServiceFlowFunction
import kotlinx.coroutines.flow.emptyFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/** The home screen's header greets the signed-in user from the home view model; signed out, it offers the sign-in. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {

    private val home = HomePageViewModelTest()
    private val controllers = mutableListOf<ActivityController<ComponentActivity>>()
    /**
     * Only owns the view models, so clear() in tearDown reaches them; the screen itself receives
     * them as arguments, not through this store.
     */
    private val viewModels = ViewModelStore()

    @After
    fun tearDown() {
        // The view models' work stops before the activities go, and the main looper is idled last, so no Compose frame is
        // left pending for the next test in this JVM.
        viewModels.clear()
        controllers.forEach { it.pause().stop().destroy() }
        home.stopServer()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The store tab's view model, its store and banners never observed. */
    private fun physicalStoreViewModel(): PhysicalStoreViewModel {
        // Keys are exact classes, matched against the constructor's declared parameter types
        // below; here the arsenal repository answers with an empty flow.
        val given: Map<Class<*>, Any> = mapOf(
            ServiceFlowFunction::class.java to home.answering(ServiceFlowFunction::class.java, emptyFlow<Any>()),
            ObserveArsenalJOBannerUseCase::class.java to
                ObserveArsenalJOBannerUseCase(home.answering(ArsenalGameRepository::class.java, emptyFlow<Any>()) as ArsenalGameRepository),
        )
        val constructor = PhysicalStoreViewModel::class.java.constructors.single()
        // Each parameter gets its given value, otherwise home.answering with notServed for an
        // interface, otherwise home.unreached.
        return constructor.newInstance(*constructor.parameterTypes.map { type ->
            given[type] ?: if (type.isInterface) home.answering(type, home.notServed) else home.unreached(type)
        }.toTypedArray()) as PhysicalStoreViewModel
    }

    /**
     * A null account means signed out. The login callback is passed through to the header so a
     * test can count its calls.
     */
    private fun showHome(account: AccountInfo?, onLoginClick: () -> Unit = {}): () -> List<SemanticsNode> {
        home.serve()
        val viewModel = home.viewModel(
            account,
            mapOf(CheckIfSlotExpiredUseCase::class.java to home.answering(CheckIfSlotExpiredUseCase::class.java, false)),
        )
        val storeViewModel = physicalStoreViewModel()
        val analytics = home.answering(HomePageAnalytics::class.java, null) as HomePageAnalytics
        // Distinct keys matter, because ViewModelStore.put clears any view model already stored
        // under the same key.
        viewModels.put("home", viewModel)
        viewModels.put("store", storeViewModel)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { controllers += it }.get()
        // Both tab contents are empty, so only the screen's own header and frame are composed; the
        // list states are remembered inside the composition.
        activity.setContent {
            HomeScreen(
                ecommerceViewModel = viewModel,
                physicalStoreViewModel = storeViewModel,
                homePageAnalytics = analytics,
                homeSelectedPage = HomeSelectedPage.DRIVE_DELIVERY,
                toolBarViewState = ToolBarViewState(),
                ecommerceListState = rememberLazyListState(),
                physicalStoreListState = rememberLazyListState(),
                onRefresh = {},
                onLoginClick = onLoginClick,
                onLoyaltyClick = {},
                onSelectServiceClick = {},
                onSelectPhysicalStoreClick = {},
                onNotificationsClick = {},
                onAccountClick = {},
                eCommerceTabContent = {},
                storeTabContent = {},
            )
        }
        // The expected status follows the account: null gives UserNotConnected, otherwise
        // UserConnected with the account's first name. Waiting on the state rather than the UI
        // keeps the first read from racing the view model.
        viewModel.awaitUser(if (account == null) UserStatus.UserNotConnected else UserStatus.UserConnected(account.firstName))
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        // Each call idles the main looper and reads the tree again, so a later call sees later
        // state.
        return {
            shadowOf(Looper.getMainLooper()).idle()
            root(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
        }
    }

    /**
     * Polls userState for up to 5 000 ms, idling the main looper each round so work posted to it
     * runs; on timeout, check fails and names the missing status.
     */
    private fun HomePageViewModel.awaitUser(status: UserStatus) {
        val end = System.currentTimeMillis() + 5_000
        while (userState.value.userStatus != status) {
            check(System.currentTimeMillis() < end) { "no $status" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * Flattens every node's Text values into one list.
     */
    private fun List<SemanticsNode>.texts() = flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    }

    @Test
    fun signedInTheHeaderGreetsTheUserByName() {
        val nodes = showHome(AccountInfo(firstName = "Marie"))

        val texts = nodes().texts()
        assertTrue(texts.toString(), "Welcome Marie" in texts)
        assertFalse(texts.toString(), "Hp title connect to beneficiate services" in texts)
    }

    @Test
    fun signedOutTheHeaderOffersTheSignInWhichOpensIt() {
        var logins = 0
        val nodes = showHome(null, onLoginClick = { logins++ })

        // single requires exactly one node carrying the invitation; finding none or two fails the
        // test.
        val signIn = nodes().single { "Hp title connect to beneficiate services" in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        assertTrue(nodes().texts().none { it.startsWith("Welcome ") })
        // Invokes the node's click action directly, after which the callback must have run exactly
        // once.
        signIn.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, logins)
    }
}
