package com.cysanex.fid.android.design.components.compose.m3

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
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
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DsSnackBarComponentTest {

    private val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
    private val activity = controller.get()
    private val hostState = SnackbarHostState()

    // Leave nothing pending for the next test of the sandbox: no snackbar shown, no timer waiting, no composition alive.
    @After
    fun dismissAndClose() {
        hostState.currentSnackbarData?.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(hostState.currentSnackbarData)
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun nodes(): List<SemanticsNode> {
        shadowOf(Looper.getMainLooper()).idle()
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        return root(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
    }

    private fun shownTexts() = nodes().mapNotNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text } }

    // The snackbar shows on a later frame: let the clock run frame by frame until it does.
    private fun texts(): List<String> {
        repeat(100) {
            shownTexts().takeIf { it.isNotEmpty() }?.let { return it }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
        return shownTexts()
    }

    @Test
    fun anExtendedMessageGoesUnderTheHeadlineAndTheCloseIconDismissesTheSnackbar() {
        activity.setContent { oneAppThemeM3 { DsSnackBarComponent(hostState) } }
        var result: SnackbarResult? = null
        activity.lifecycleScope.launch {
            result = hostState.showCustomSnackbar(message = "Localisation désactivée", variant = Variant.Warning, extendedMessage = "Activez-la")
        }
        assertEquals(listOf("Localisation désactivée", "Activez-la"), texts())

        nodes().single { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SnackbarResult.Dismissed, result)
    }

    @Test
    fun aMessageAloneIsShownAsTheBodyWithNoHeadline() {
        activity.setContent { oneAppThemeM3 { SnackBarComponent(hostState) } }
        activity.lifecycleScope.launch { showCustomSnackbar(hostState, "Erreur serveur", Variant.Error) }
        assertEquals(listOf("Erreur serveur"), texts())
    }
}
