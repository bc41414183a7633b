/*
 * Drives the bonus screen composable inside a Robolectric ComponentActivity with a real
 * BonusFidViewModel. Only the collaborators on the load path are real or stubbed; every other
 * dependency is a proxy that throws on any call. The SavedStateHandle seeds the view model with
 * two bonuses, one of them already selected. The test waits until both names appear in the Compose
 * semantics tree, clicks the first checkbox, fires back through the activity's dispatcher, and
 * expects the back callback to receive true exactly once. nodes(), texts() and settle() all read
 * the one activity field.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.bonus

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
import androidx.lifecycle.SavedStateHandle
import app.remoteconfig.RemoteConfigEnabledUseCase
import com.cysanex.fid.android.cms.domain.interactors.GetLoyaltyBonusListUseCase
import com.cysanex.fid.android.cms.domain.models.LoyaltyBonus
import com.cysanex.fid.android.cms.domain.models.LoyaltyBonusEntity
import com.cysanex.fid.android.domain.interactors.amp.GetPassCardCreationUrl
import com.cysanex.fid.android.domain.interactors.amp.ShouldShowPassCardUseCase
import com.cysanex.fid.android.domain.interactors.cms.GetLoyaltyBonusListWithSelectionUseCase
import com.cysanex.fid.android.domain.interactors.loyalty.GetActiveLoyaltyCardNumberUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.models.loyalty.LoyaltyCardNumber
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage
import com.cysanex.fid.android.loyalty.domain.interactors.FidelityHasCardFidUseCase
import com.cysanex.fid.android.loyalty.domain.interactors.GetLoyaltyClubsUseCase
import com.cysanex.fid.android.loyalty.domain.interactors.SaveHasPrimeFidUseCase
import com.cysanex.fid.android.loyalty.domain.interactors.UpdateMidFidClubUseCase
import com.cysanex.fid.android.loyalty.presentation.analytics.BonusFidAnalytics
import com.cysanex.fid.android.presentation.viewmodels.loyalty.bonus.BonusFidViewModel
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The bonuses screen of the fragment: the card's saved bonuses are listed; back after a change tells the host the selection changed. */
@RunWith(RobolectricTestRunner::class)
class BonusFidStatefulTest {

    /**
     * Built and moved to resumed when the instance is constructed, so each JUnit instance, one per
     * test method, owns its own activity.
     */
    private val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
    private val activity = controller.get()

    @After
    fun close() {
        // Tears down in lifecycle order, then idles the main looper so disposal work queued by
        // destroy runs before the next test.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** An interface that no step of this job calls. */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> error("not used: ${method.name}") } as T

    /**
     * Any dependency built with unused() fails with "not used: <method>", so a failure naming a
     * method shows which collaborator the screen now calls. The analytics proxy answers null to
     * every call, which only suits methods returning Unit or objects; a primitive return type
     * would make the proxy throw a NullPointerException.
     */
    private fun viewModel(): BonusFidViewModel {
        val context = RuntimeEnvironment.getApplication()
        val activeCard = object : GetActiveLoyaltyCardNumberUseCase {
            override suspend fun invoke() = Result.success(LoyaltyCardNumber("9130000001"))
        }
        // Marche starts selected and Bio does not, so toggling either checkbox makes the selection
        // differ from this saved entity.
        val saved = LoyaltyBonusEntity(
            title = "Clubs",
            loyaltyBonusList = listOf(LoyaltyBonus(id = "CLUB_BIO", name = "Bio"), LoyaltyBonus(id = "CLUB_MARCHE", name = "Marche", isSelected = true)),
        )
        // One storage instance is handed to both FidelityHasCardFidUseCase and
        // SaveHasPrimeFidUseCase, so they read and write the same preferences.
        val storage = LoyaltyPreferencesStorage(context)
        return BonusFidViewModel(
            UpdateMidFidClubUseCase(unused(), unused()),
            GetLoyaltyBonusListWithSelectionUseCase(unused(), FidelityHasCardFidUseCase(storage), GetLoyaltyBonusListUseCase(unused()), activeCard, GetLoyaltyClubsUseCase(unused())),
            SaveHasPrimeFidUseCase(storage),
            activeCard,
            ShouldShowPassCardUseCase(object : CheckRemoteConfigUseCase {
                // Every remote-config query answers success(false), whatever params it gets.
                override suspend fun invoke(params: RemoteConfigEnabledUseCase.RemoteConfigParams) = Result.success(false)
            }, unused()),
            GetPassCardCreationUrl(unused()),
            SavedStateHandle(mapOf("bonusEntity" to saved)),
            Proxy.newProxyInstance(BonusFidAnalytics::class.java.classLoader, arrayOf(BonusFidAnalytics::class.java)) { _, _, _ -> null } as BonusFidAnalytics,
        )
    }

    /**
     * Idles first so pending composition lands before the tree is read. root() searches the view
     * tree depth-first and returns the first ViewRootForTest, which is the Compose host. The `!!`
     * throws if no content is attached yet. With merging enabled, a row's texts and its toggle can
     * be collapsed into one node.
     */
    private fun nodes(): List<SemanticsNode> {
        shadowOf(Looper.getMainLooper()).idle()
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        return root(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
    }

    /**
     * Nodes without a Text property add nothing. A node carrying several text entries adds each
     * one.
     */
    private fun texts() = nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /**
     * Polls for up to 5000 ms, idling the looper and sleeping 10 ms between checks so background
     * loads can finish. It returns silently on timeout and leaves the failure to the assertion
     * that follows.
     */
    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun theSavedBonusesAreListedAndBackAfterAChangeTellsTheSelectionChanged() {
        // Collects every Boolean the screen passes to onBackPressed, in order.
        val backs = mutableListOf<Boolean>()
        activity.setContent {
            BonusFidStateful(viewModel(), onBackPressed = { backs += it }, onNavigateToPassCardWebview = {}, onNavigationBackClick = {})
        }
        // The list appears only after the view model's load has completed, so this waits for it.
        settle { "Bio" in texts() }
        assertTrue(texts().containsAll(listOf("Bio", "Marche")))

        // Nodes with a ToggleableState are the checkboxes. Exactly two are expected, one per saved
        // bonus.
        val checkboxes = nodes().filter { SemanticsProperties.ToggleableState in it.config }
        assertEquals(2, checkboxes.size)
        // Calls the semantics click action directly instead of dispatching a touch event. "first"
        // is the first checkbox in semantics-tree order.
        checkboxes.first().config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        // Going through OnBackPressedDispatcher reaches the composable's back handler rather than
        // finishing the activity directly.
        activity.onBackPressedDispatcher.onBackPressed()
        settle { backs.isNotEmpty() }

        // A single true means one back event was reported with the selection changed.
        assertEquals(listOf(true), backs)
    }
}
