/*
 * Tests BasketAddToCartComponent with a maximum of 6 and a step of 3, using one activity per test
 * instance and collecting every reported quantity. Nodes are found by a content description on the
 * node itself or on one of its direct children. Each click goes through OnClick and then idles the
 * looper so the new state composes. At zero, only the add button shows, with no quantity text;
 * clicking it reports 3 and swaps to a stepper that shows "3". From 3, plus reports 6 and then
 * becomes disabled, and two minus clicks report 3 and 0 before the add button comes back.
 */
package com.cysanex.fid.android.design.components.compose.add_to_cart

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
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BasketAddToCartComponentTest {

    private val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
    private val activity = controller.get()
    /**
     * The component's callback appends every quantity it reports, so this list holds the whole
     * sequence of reports for the test.
     */
    private val reported = mutableListOf<Int>()

    @After
    fun close() {
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun nodes(): List<SemanticsNode> {
        shadowOf(Looper.getMainLooper()).idle()
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        // Nodes are taken unmerged, so an icon's description can sit on a child rather than on the
        // clickable node itself.
        return root(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
    }

    /**
     * singleOrNull returns null both when no node matches and when more than one matches.
     */
    private fun described(text: String) = nodes().singleOrNull { node ->
        node.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true ||
            node.children.any { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true }
    }

    /**
     * Requires OnClick together with the description on the node or a direct child; `single`
     * throws when zero or several nodes match.
     */
    private fun clickable(text: String) = nodes().single { node ->
        SemanticsActions.OnClick in node.config && (node.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true ||
            node.children.any { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true })
    }

    private fun click(text: String) {
        clickable(text).config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Collects every text in the tree, so an empty result means no quantity is shown.
     */
    private fun quantityShown() = nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } }

    private fun show(initialQuantity: Int) {
        activity.setContent {
            oneAppThemeM3 {
                // The trailing lambda receives each new quantity chosen through the buttons.
                BasketAddToCartComponent(initialQuantity = initialQuantity, maxQuantity = 6, incrementQuantity = 3) { reported += it }
            }
        }
    }

    @Test
    fun anEmptyLineShowsTheAddButtonWhichAddsOneStepAndOpensTheStepper() {
        show(initialQuantity = 0)
        assertEquals(emptyList<String>(), quantityShown())

        // A single add click starting from 0 adds one step of 3.
        click("Basket add to cart")

        assertEquals(listOf(3), reported)
        assertEquals(listOf("3"), quantityShown())
        // Once the stepper shows, the add button must be gone.
        assertNull(described("Basket add to cart"))
    }

    @Test
    fun atTheMaximumPlusIsDisabledAndMinusBackToZeroShowsTheAddButtonAgain() {
        show(initialQuantity = 3)
        // Starting from 3, plus adds 3 and reaches the maximum of 6.
        click("Basket quantity button text add accessibility")
        assertEquals(listOf(6), reported)
        // The plus control stays in the tree with OnClick, since clickable requires that action,
        // but it must carry the Disabled flag.
        assertTrue(SemanticsProperties.Disabled in clickable("Basket quantity button text add accessibility").config)

        click("Basket quantity button text remove accessibility")
        click("Basket quantity button text remove accessibility")

        // Each minus click removes one step: 6 becomes 3, then 3 becomes 0.
        assertEquals(listOf(6, 3, 0), reported)
        // clickable throws unless exactly one clickable add button is found, so reaching this line
        // without an exception is the check that it came back.
        clickable("Basket add to cart")
    }
}
