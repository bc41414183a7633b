/*
 * Builds LoyaltyManageMyCardStateful inside a Robolectric ComponentActivity and then inspects the
 * Compose semantics tree. The view model gets in-place use cases for the user and the active card,
 * and its analytics is a reflective proxy that only records method names. The test first waits for
 * the holder's full name to appear. It then invokes the click action of the update-secret-code
 * entry and checks two things: the callback received the card number, and the matching analytics
 * method ran. Every read idles the main looper first, and settle polls because the use-case
 * results arrive after the first composition.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.managemycard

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
import com.cysanex.fid.android.domain.interactors.loyalty.GetActiveLoyaltyCardUseCase
import com.cysanex.fid.android.domain.interactors.user.GetAccountInfoUseCase
import com.cysanex.fid.android.domain.interactors.user.GetUserInfoUseCase
import com.cysanex.fid.android.domain.models.account.AccountInfo
import com.cysanex.fid.android.domain.models.account.UserCards
import com.cysanex.fid.android.loyalty.presentation.analytics.LoyaltyManageMyCardAnalytics
import com.cysanex.fid.android.presentation.viewmodels.loyalty.managemycard.LoyaltyManageMyCardViewModel
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Managing the card: the holder's name is shown; updating the secret code opens that flow for the active card, tracked. */
@RunWith(RobolectricTestRunner::class)
class LoyaltyManageMyCardStatefulTest {

    /**
     * setup() drives the activity to the resumed state at construction, so setContent in the test
     * composes right away; close() tears the activity down after each test.
     */
    private val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
    private val activity = controller.get()
    /**
     * Names of the analytics methods called on the proxy, in call order; the test checks only that
     * one name is present.
     */
    private val tracked = mutableListOf<String>()

    @After
    fun close() {
        // Destroying the activity and then idling the looper lets the posts queued by the
        // composition's disposal run before the next test starts.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun viewModel() = LoyaltyManageMyCardViewModel(
        object : GetUserInfoUseCase {
            // Both names come back in one result; the test expects the screen to show them joined
            // as a single text.
            override suspend fun invoke(params: GetAccountInfoUseCase.Request) =
                Result.success(AccountInfo(firstName = "Jeanne", lastName = "Martin"))
        },
        object : GetActiveLoyaltyCardUseCase {
            // The card number returned here is the exact value the update-secret-code callback
            // must receive.
            override suspend fun invoke(): Result<UserCards> =
                Result.success(UserCards(num = "9130000001", isSecured = true, category = "PASS", key = 0))
        },
        Proxy.newProxyInstance(LoyaltyManageMyCardAnalytics::class.java.classLoader, arrayOf(LoyaltyManageMyCardAnalytics::class.java)) { _, method, _ ->
            tracked += method.name
            // Every analytics call only records its name and returns null, which suits methods
            // without a result.
            null
        } as LoyaltyManageMyCardAnalytics,
    )

    /**
     * Searches the decor view depth-first for the first Compose root and returns its merged
     * semantics nodes; the !! fails the test when no composition is attached.
     */
    private fun nodes(): List<SemanticsNode> {
        shadowOf(Looper.getMainLooper()).idle()
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        // Merged nodes fold child texts into their clickable ancestor, so a clickable entry
        // carries its label's text.
        return root(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
    }

    /**
     * Joins all text parts of a node with ", "; a node without text yields an empty string, which
     * never matches a searched label.
     */
    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }

    /**
     * Polls done, idling the main looper and sleeping 10 ms between checks, for at most 5 seconds;
     * on timeout it returns without failing, so the assertion that follows reports the problem.
     */
    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun theHolderIsShownAndUpdatingTheSecretCodeOpensItForTheActiveCard() {
        val updates = mutableListOf<String>()
        activity.setContent {
            LoyaltyManageMyCardStateful(
                model = viewModel(),
                onNavigationBack = {},
                onUpdateSecretCodeClick = { updates += it },
                onReplaceLoyaltyCardClick = {},
                onMergeLoyaltyCardClick = {},
                onFrequentsQuestionsClick = {},
                onContactUsClick = {},
            )
        }
        // The name comes from a suspending use case, so the first frames may not show it yet.
        settle { nodes().any { it.text() == "Jeanne Martin" } }
        assertTrue(nodes().any { it.text() == "Jeanne Martin" })

        val update = activity.getString(com.cysanex.fid.android.R.string.loyalty_manage_my_card_update_secret_code)
        // Takes the first node whose text contains the localized label and that carries a click
        // action, and invokes that action directly instead of dispatching a touch.
        nodes().first { it.text().contains(update) && SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // The callback may fire after the click's coroutine resumes, so the test waits until it
        // has recorded a value.
        settle { updates.isNotEmpty() }

        // Exactly one update, carrying the number of the active card from the stub use case.
        assertEquals(listOf("9130000001"), updates)
        assertTrue(tracked.contains("sendEventUpdateSecretCode"))
    }
}
