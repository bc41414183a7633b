/*
 * Tests the stateful promo-code list rendered in a bare activity, with a view model that has an
 * empty service selection and no account. Helpers drain the main looper, read the Compose
 * semantics tree and invoke click actions directly on chosen nodes. One promo is shown in each
 * test. The tests check what a copy sends to the caller and the snackbar, and that back closes an
 * opened details sheet without finishing the activity.
 */
package com.cysanex.fid.android.presentation.ui.codePromo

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
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.user.ObserveAccountInfoUseCase
import com.cysanex.fid.android.domain.models.account.AccountInfo
import com.cysanex.fid.android.domain.models.codepromo.CodePromo
import com.cysanex.fid.android.domain.models.codepromo.Terms
import com.cysanex.fid.android.domain.models.codepromo.ValiditySlot
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.presentation.ui.codePromo.analytics.CodePromoAnalytics
import com.cysanex.fid.android.presentation.viewmodels.codepromo.CodePromoListViewModel
import java.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The user's promo codes, as the code-promo screen lists them: one copied from its card. */
@RunWith(RobolectricTestRunner::class)
class CodePromoStatefulTest {

    /**
     * Created and resumed for each test instance; `close` destroys it and then drains the looper.
     */
    private val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
    private val activity = controller.get()

    @After
    fun close() {
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Twenty rounds of 50 ms of looper time, each followed by 10 ms of real sleep, so that work
     * resumed off the main thread can post back before the next round.
     */
    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10) }

    /**
     * Every unmerged semantics node under the Compose root, after idling; the list is empty when
     * no Compose root is found.
     */
    private fun nodes(): List<SemanticsNode> {
        idle()
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        return listOfNotNull(root(activity.window.decorView))
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
    }

    private fun SemanticsNode.texts(): List<String> = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    /**
     * A node's own texts followed by those of all its descendants, gathered depth first.
     */
    private fun SemanticsNode.allTexts(): List<String> = texts() + children.flatMap { it.allTexts() }
    private fun texts() = nodes().flatMap { it.texts() }

    /**
     * A single promo with code "LIVRAISONAVRIL", amount 4.5, and label "de remise immédiate". The
     * first test expects the card to read "4€ de remise immédiate".
     */
    private val promo = CodePromo(
        "2023-09-01", "2023-09-22", "RI", 4.5, "FIX", "de remise immédiate", false, 7, "LIVRAISONAVRIL", false,
        ValiditySlot(listOf("monday"), "", "", "", ""),
        Terms(1, 1, listOf(), listOf(), false, 40.0),
    )

    @Test
    fun aCopiedCodeGoesToTheCallerAndIsToldAsASuccess() {
        val screens = mutableListOf<Int>()
        // Records each tracked screen number; the test expects the last one to be 1.
        val analytics = object : CodePromoAnalytics {
            override fun trackScreen(screenName: Int) { screens += screenName }
            override fun trackEvent(event: String, action: String, label: String) = Unit
            override fun trackDetailsScreen(screenName: String) = Unit
        }
        val viewModel = CodePromoListViewModel(
            object : GetServiceSelectionUseCase {
                override suspend fun invoke(): Result<ServiceSelection> = Result.success(ServiceSelection())
            },
            object : ObserveAccountInfoUseCase {
                override suspend fun invoke(): Flow<AccountInfo?> = emptyFlow()
            },
        )
        val copied = mutableListOf<CodePromo>()
        val told = mutableListOf<Pair<NotificationComponent.Variant?, String>>()
        activity.setContent {
            CodePromoStateful(
                model = viewModel,
                codePromoList = listOf(promo),
                analytics = analytics,
                onCopyBtnClicked = { copied += it },
                onNavigationBackClicked = {},
                onDisplaySnackbar = { variant, message, _ -> told += variant to message },
            )
        }

        assertTrue(texts().toString(), texts().containsAll(listOf("LIVRAISONAVRIL", "4€ de remise immédiate")))
        assertEquals(1, screens.last())
        // Among clickable nodes whose subtree holds the copy-code label, the one with the fewest
        // texts is the innermost, so the copy button is chosen rather than an enclosing card that
        // also contains the label.
        nodes().filter { SemanticsActions.OnClick in it.config && activity.getString(R.string.copy_code) in it.allTexts() }
            .minBy { it.allTexts().size }.config[SemanticsActions.OnClick].action!!.invoke()
        idle()

        // The copy must hand over exactly this promo once and show exactly one SUCCESS snackbar
        // with the copy-success message.
        assertEquals(listOf(promo), copied)
        assertEquals(
            listOf(NotificationComponent.Variant.SUCCESS to activity.getString(R.string.tag_info_copy_code_promo_success)),
            told,
        )
    }

    @Test
    fun theCopiedCodesSuccessBannerHasNoFailureTextUnderIt() {
        val viewModel = CodePromoListViewModel(
            object : GetServiceSelectionUseCase {
                override suspend fun invoke(): Result<ServiceSelection> = Result.success(ServiceSelection())
            },
            object : ObserveAccountInfoUseCase {
                override suspend fun invoke(): Flow<AccountInfo?> = emptyFlow()
            },
        )
        val analytics = object : CodePromoAnalytics {
            override fun trackScreen(screenName: Int) = Unit
            override fun trackEvent(event: String, action: String, label: String) = Unit
            override fun trackDetailsScreen(screenName: String) = Unit
        }
        val descriptions = mutableListOf<String>()
        activity.setContent {
            CodePromoStateful(
                model = viewModel,
                codePromoList = listOf(promo),
                analytics = analytics,
                onCopyBtnClicked = {},
                onNavigationBackClicked = {},
                onDisplaySnackbar = { _, _, description -> descriptions += description },
            )
        }

        // Same innermost copy button as in the first test.
        nodes().filter { SemanticsActions.OnClick in it.config && activity.getString(R.string.copy_code) in it.allTexts() }
            .minBy { it.allTexts().size }.config[SemanticsActions.OnClick].action!!.invoke()
        idle()

        // the success banner shows its title alone, as a one-message notification does
        assertEquals(listOf(""), descriptions)
    }

    @Test
    fun backClosesTheOpenedDetailsSheetAndStaysOnTheList() {
        val viewModel = CodePromoListViewModel(
            object : GetServiceSelectionUseCase {
                override suspend fun invoke(): Result<ServiceSelection> = Result.success(ServiceSelection())
            },
            object : ObserveAccountInfoUseCase {
                override suspend fun invoke(): Flow<AccountInfo?> = emptyFlow()
            },
        )
        val analytics = object : CodePromoAnalytics {
            override fun trackScreen(screenName: Int) = Unit
            override fun trackEvent(event: String, action: String, label: String) = Unit
            override fun trackDetailsScreen(screenName: String) = Unit
        }
        activity.setContent {
            CodePromoStateful(
                model = viewModel,
                codePromoList = listOf(promo),
                analytics = analytics,
                onCopyBtnClicked = {},
                onNavigationBackClicked = {},
                onDisplaySnackbar = { _, _, _ -> },
            )
        }

        // A tap on the card opens its details sheet; back then closes the sheet, not the screen.
        nodes().filter { SemanticsActions.OnClick in it.config && "LIVRAISONAVRIL" in it.allTexts() }
            .maxBy { it.allTexts().size }.config[SemanticsActions.OnClick].action!!.invoke()
        // The click above uses maxBy, which picks the widest clickable holding the code, meaning
        // the card itself and not its inner copy button.
        idle()
        // If nothing in the screen consumed back, the dispatcher's default would finish the
        // activity; `isFinishing` staying false shows the sheet handled it.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()

        assertFalse(activity.isFinishing)
    }
}
