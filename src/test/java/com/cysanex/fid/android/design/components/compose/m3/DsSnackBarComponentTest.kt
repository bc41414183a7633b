/*
 * Shows custom snackbars through one SnackbarHostState that a composed DsSnackBarComponent or
 * SnackBarComponent observes, then reads the shown texts from the unmerged semantics tree. The
 * order matters: host composes and settles first, then a coroutine in the activity's
 * lifecycleScope suspends on the show call, and texts steps the clock until the snackbar appears.
 * close dismisses any snackbar still up, so the suspended show call resumes before the activity is
 * destroyed.
 */
package com.cysanex.fid.android.design.components.compose.m3

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.lifecycleScope
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import java.time.Duration
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DsSnackBarComponentTest {

    private val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
    private val activity = controller.get()
    /**
     * Shared between the composed host, which draws its current snackbar, and the coroutine that
     * shows one; JUnit makes a new instance, and so a new state, for each test.
     */
    private val hostState = SnackbarHostState()

    @After
    fun close() {
        // A Long snackbar outlives the test, so it is dismissed to end the pending show call.
        hostState.currentSnackbarData?.dismiss()
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    // The first composition of a cold sandbox takes seconds, and a snackbar's timeout runs on the wall clock: compose
    // the empty host and let it settle before a snackbar is shown (for 10 s), so that it is still up when read.
    private fun host(content: @Composable () -> Unit) {
        activity.setContent { oneAppThemeM3(content = content) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun nodes(): List<SemanticsNode> {
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        // Unmerged so that the headline and the body stay separate nodes, each giving its own
        // string.
        return root(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
    }

    /**
     * One string per node that has Text, in tree order; nodes without Text are dropped, so the
     * list is empty while no snackbar is up.
     */
    private fun shownTexts() = nodes().mapNotNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text } }

    // The snackbar shows on a later frame: run the clock frame by frame (at most 1.6 s) until it does.
    private fun texts(): List<String> {
        // 100 steps of 16 ms make the 1.6 s bound; the first non-empty list is returned at once.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            shownTexts().takeIf { it.isNotEmpty() }?.let { return it }
        }
        // After the last step whatever is shown, possibly nothing, is returned and left for the
        // assertion to reject.
        return shownTexts()
    }

    @Test
    fun anExtendedMessageGoesUnderTheHeadlineAndTheCloseIconDismissesTheSnackbar() {
        host { DsSnackBarComponent(hostState) }
        var result: SnackbarResult? = null
        // showCustomSnackbar suspends until the snackbar is dismissed or times out, so result
        // stays null until then.
        activity.lifecycleScope.launch {
            result = hostState.showCustomSnackbar(message = "Localisation désactivée", variant = Variant.Warning, extendedMessage = "Activez-la", duration = SnackbarDuration.Long)
        }
        assertEquals(listOf("Localisation désactivée", "Activez-la"), texts())

        // The close icon is the only node with an OnClick action in the unmerged tree.
        nodes().single { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        // Idling lets the suspended coroutine resume and store the Dismissed result.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SnackbarResult.Dismissed, result)
    }

    @Test
    fun aMessageAloneIsShownAsTheBodyWithNoHeadline() {
        host { SnackBarComponent(hostState) }
        // The top-level showCustomSnackbar form, with a message and no extended message, so only a
        // body text is expected.
        activity.lifecycleScope.launch { showCustomSnackbar(hostState, "Erreur serveur", Variant.Error, SnackbarDuration.Long) }
        assertEquals(listOf("Erreur serveur"), texts())
    }
}
