/*
 * Renders the create-or-attach card composable in a Robolectric activity. Its analytics chain is
 * real, but the dispatcher collaborators are null-returning proxies and the service selection
 * always fails. The test clicks four controls by their string-resource labels and checks that the
 * navigation callbacks fire in order. Clicking the pass tab title records nothing itself; it
 * switches tabs so that the discover button can be found next. Back is wired but never triggered,
 * so "back" must be absent from the recorded actions.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.create.compose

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
import com.cysanex.fid.android.R
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.loyalty.presentation.analytics.CreateOrAttachCardAnalytics
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared.analytics.data.analytics.FirebaseAnalyticsSender
import com.cysanex.fid.android.shared.analytics.data.analytics.OneTrackAnalyticsDispatcher
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.perf.FirebasePerformance
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.robolectric.android.controller.ActivityController
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The create-or-attach card screen: the card tab attaches or creates a card, the pass tab discovers the pass card. */
@RunWith(RobolectricTestRunner::class)
class CreateOrAttachCardStatefulTest {

    /**
     * Nullable because the activity is built inside the test. Teardown uses safe calls so that a
     * failure before assignment is not hidden behind a NullPointerException.
     */
    private var controller: ActivityController<ComponentActivity>? = null

    /** The activity is torn down, so no Compose frame is left pending for the next test. */
    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Every method answers null, which only works for methods returning Unit or objects; a
     * primitive return type would make the proxy throw a NullPointerException.
     */
    private inline fun <reified T> proxy(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @Test
    fun theCardTabAttachesOrCreatesACardAndThePassTabDiscoversThePass() {
        // The controller is stored as soon as setup brings the activity to resumed, so teardown
        // can destroy it even if a later step throws.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { controller = it }.get()
        // Answers with a failed Result carrying "no service chosen" instead of throwing. Both
        // dispatchers share this instance.
        val noService = object : GetServiceSelectionUseCase {
            override suspend fun invoke() = Result.failure<ServiceSelection>(IllegalStateException("no service chosen"))
        }
        val analytics = CreateOrAttachCardAnalytics(
            AnalyticGlobalDispatcher(
                FirebaseAnalyticsSender(FirebaseAnalytics.getInstance(activity), FirebasePerformance.getInstance(), proxy(), noService, proxy(), activity),
                OneTrackAnalyticsDispatcher(proxy(), noService, proxy(), ApplicationBuildInfo(activity), activity),
            )
        )
        // Records callback names in the order the screen invokes them.
        val actions = mutableListOf<String>()
        activity.setContent {
            CreateOrAttachCardStateful(
                analytics = analytics,
                onNavigationBackClicked = { actions += "back" },
                onAttachCard = { actions += "attach" },
                onNavigateToCreateLoyaltyCard = { actions += "create" },
                onNavigateToDiscoverPassCard = { actions += "discover" },
            )
        }
        // Idles the looper, finds the Compose root by a depth-first view search, and invokes the
        // first merged node that has a click action and a text entry exactly equal to the label.
        // first() throws NoSuchElementException if no node matches. The idle after the click lets
        // any recomposition, such as a tab switch, land before the next lookup.
        fun click(text: String) {
            shadowOf(Looper.getMainLooper()).idle()
            fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
                ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
            val node: SemanticsNode = root(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
                .first { node ->
                    SemanticsActions.OnClick in node.config &&
                        node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true
                }
            node.config[SemanticsActions.OnClick].action!!.invoke()
            shadowOf(Looper.getMainLooper()).idle()
        }

        click(activity.getString(R.string.button_already_have_card))
        click(activity.getString(R.string.button_create_loyalty_card))
        // Switching tabs fires no callback; the discover button is only looked up after this click
        // has been processed.
        click(activity.getString(R.string.title_pass))
        click(activity.getString(R.string.button_discover_pass_card))

        // The order must match the clicks, and no "back" entry may appear.
        assertEquals(listOf("attach", "create", "discover"), actions)
    }
}
