/*
 * Composes the consent screen's notifications tab straight from a view state, with no view model,
 * and inspects its switches through semantics. The change callback appends the consent names and
 * the new choice to a list the test owns. That lets each test assert both the switches' starting
 * states and the exact change a tap emits. Switches are sorted by their top edge, so the first one
 * is the topmost on screen.
 */
package com.cysanex.fid.android.presentation.ui.account.consent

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
import androidx.compose.ui.state.ToggleableState
import com.cysanex.fid.android.domain.models.consent.ChoiceOptIn
import com.cysanex.fid.android.domain.models.consent.ConsentName
import com.cysanex.fid.android.domain.models.consent.ConsentOptIn
import com.cysanex.fid.android.presentation.viewmodels.account.consent.AccountConsentNotificationsViewState
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.robolectric.android.controller.ActivityController
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The consent screen's notifications tab: the account's opt-ins shown as switches, a switch turned off refuses its consent. */
@RunWith(RobolectricTestRunner::class)
class AccountConsentNotificationsScreenTest {

    /**
     * Latest activity built by switchesOf, destroyed by tearDown.
     */
    private var controller: ActivityController<ComponentActivity>? = null

    /** The activity is torn down, so no Compose frame is left pending for the next test. */
    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        // Drains work posted during destruction so it does not run in the next test.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Shows the tab with these opt-ins; its switches, top first. A switch's change goes to [changes]. */
    private fun switchesOf(
        consentOptIns: List<ConsentOptIn>,
        changes: MutableList<Pair<List<ConsentName>, ChoiceOptIn>>,
    ): List<SemanticsNode> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { controller = it }.get()
        activity.setContent {
            // Notifications are passed as enabled and the partner link points at a local address;
            // link and notification clicks do nothing.
            AccountConsentNotificationsScreen(
                viewState = AccountConsentNotificationsViewState(consentOptIns = consentOptIns),
                carrefourPartnerUrl = "http://localhost/partners",
                notificationsEnabled = true,
                onConsentChanged = { names, choice -> changes += names to choice },
                onLinkClicked = {},
                onNotificationsClicked = {},
            )
        }
        // Lets the first frame compose before semantics are read.
        shadowOf(Looper.getMainLooper()).idle()
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        // Keeps every node with a toggle state from the merged tree, sorted by top bound, so list
        // order matches screen order.
        return root(activity.window.decorView)!!.semanticsOwner
            .getAllSemanticsNodes(mergingEnabled = true)
            .filter { SemanticsProperties.ToggleableState in it.config }
            .sortedBy { it.boundsInRoot.top }
    }

    @Test
    fun theAccountOptInsAreSwitchesAndTurningOneOffRefusesIt() {
        val changes = mutableListOf<Pair<List<ConsentName>, ChoiceOptIn>>()
        // Three opt-ins give two switches: accepted SMS on top and refused e-mail below it, while
        // the loyalty SMS opt-in adds no toggleable node to this tab.
        val switches = switchesOf(
            listOf(
                ConsentOptIn(ConsentName.OPTIN_CARREFOUR_SMS, ChoiceOptIn.ACCEPTED),
                ConsentOptIn(ConsentName.OPTIN_CARREFOUR_EMAIL, ChoiceOptIn.REFUSED),
                // A loyalty opt-in of another section: no switch of the promotions' list.
                ConsentOptIn(ConsentName.OPTIN_FID_SMS, ChoiceOptIn.ACCEPTED),
            ),
            changes,
        )

        assertEquals(listOf(ToggleableState.On, ToggleableState.Off), switches.map { it.config[SemanticsProperties.ToggleableState] })
        // Tapping the top switch, which is accepted, must report a refusal of that single consent
        // name.
        switches.first().config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(listOf(ConsentName.OPTIN_CARREFOUR_SMS) to ChoiceOptIn.REFUSED), changes)
    }

    @Test
    fun anAcceptedPostalLoyaltyOptInIsShownOnAndTurningItOffRefusesIt() {
        val changes = mutableListOf<Pair<List<ConsentName>, ChoiceOptIn>>()
        // A postal loyalty opt-in on its own gives exactly one switch, shown on because it is
        // accepted.
        val switches = switchesOf(listOf(ConsentOptIn(ConsentName.OPTIN_FID_POST, ChoiceOptIn.ACCEPTED)), changes)

        assertEquals(listOf(ToggleableState.On), switches.map { it.config[SemanticsProperties.ToggleableState] })
        // Its tap emits a refusal that names only that consent.
        switches.single().config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(listOf(ConsentName.OPTIN_FID_POST) to ChoiceOptIn.REFUSED), changes)
    }
}
