/*
 * Tests NotificationStaticBannerComponent through its merged semantics. A closeable Info banner
 * with action text must show its title and content. Its "See" node and its one unlabelled
 * clickable node must call the action callback and then the dismiss callback, in that order. An
 * Error banner with a main button must expose only "Retry" as clickable. A banner without a
 * caption must place its button below the title, compared by bounds in root.
 */
package com.cysanex.fid.android.design.components.compose

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.cysanex.fid.android.design.theme.oneAppTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationStaticBannerComponentTest {

    /** Composes the content in an activity and hands back its semantics nodes. */
    private fun nodes(content: @Composable () -> Unit): List<SemanticsNode> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { oneAppTheme(content) }
        shadowOf(Looper.getMainLooper()).idle()
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        // Merging gathers the texts of a clickable element into that element's node, so label can
        // identify buttons by their caption.
        return root(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
    }

    /**
     * Null when a node has no text, which is how the textless close control is picked out further
     * down.
     */
    private val SemanticsNode.label get() = config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }

    @Test
    fun closeableBannerOffersCloseAndActionWhileAMainButtonBannerHasNoClose() {
        val calls = mutableListOf<String>()
        val closeable = nodes {
            NotificationStaticBannerComponent(
                config = NotificationConfig(
                    title = "Refund", textContent = "On its way", isCloseable = true, textAction = "See",
                    onActionClicked = { calls += "action" }, onDismissClicked = { calls += "close" }
                ),
                variant = StatusStyle.Info()
            )
        }
        // The title and the content may sit in separate nodes, so each is looked up on its own
        // with `any`, which checks only presence.
        assertTrue(closeable.any { it.label == "Refund" } && closeable.any { it.label == "On its way" })
        closeable.single { it.label == "See" }.config[SemanticsActions.OnClick].action!!.invoke()
        // The only clickable node without text is taken as the close control; a second textless
        // clickable would make `single` throw.
        closeable.single { SemanticsActions.OnClick in it.config && it.label == null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // The list records call order, so the action click must be reported before the close
        // click.
        assertEquals(listOf("action", "close"), calls)

        val retry = nodes {
            NotificationStaticBannerComponent(
                config = NotificationConfig("Offline", "No network", hasShadow = false, mainButtonText = "Retry", onActionButtonClick = {}),
                variant = NotificationVariant.Error()
            )
        }
        // only the main button is clickable: a banner with a main button can't be closed
        assertEquals(listOf("Retry"), retry.filter { SemanticsActions.OnClick in it.config }.map { it.label })
    }

    @Test
    fun actionOfABannerWithoutCaptionSitsBelowTheTitle() {
        val banner = nodes {
            NotificationStaticBannerComponent(
                modifier = Modifier.fillMaxWidth(),
                config = NotificationConfig("Offline", null, hasShadow = false, mainButtonText = "Retry", onActionButtonClick = {}),
                variant = NotificationVariant.Error()
            )
        }
        // The Retry button may touch the title but not overlap it: with the title's bottom at 40,
        // a top of 40 passes and a top of 39 fails, as does placing the button beside the title.
        assertTrue(banner.single { it.label == "Retry" }.boundsInRoot.top >= banner.single { it.label == "Offline" }.boundsInRoot.bottom)
    }
}
