/*
 * Renders IngredientsSection in a Robolectric ComponentActivity and reads every Text in the
 * unmerged semantics tree to check how ingredient quantities are written.
 */
package com.cysanex.fid.android.shared.presentation.composables.recipe

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.cysanex.fid.android.AppShell.Companion.composeRoots
import com.cysanex.fid.android.domain.models.shopperagent.Ingredient
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IngredientsSectionTest {

    /**
     * setup() takes the activity through create, start and resume, so the content set in the test
     * is composed on the next main-looper idle.
     */
    private val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()

    @After
    fun close() {
        // Takes the activity down after each test and idles the looper, so the pending teardown
        // work runs before the next test.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aFractionalQuantityShowsItsDecimalsAndAWholeOneNone() {
        controller.get().setContent {
            IngredientsSection(
                mainIngredients = listOf(Ingredient("lait", 0.5, "l", false)),
                pantryIngredients = listOf(Ingredient("oeufs", 2.0, "pièces", true)),
            )
        }
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails unless exactly one compose root is found under the decor view.
        // mergingEnabled = false keeps each Text node separate.
        val texts = composeRoots(controller.get().window.decorView).single().semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        // endsWith ignores whatever comes before the quantity, and texts.toString() is the failure
        // message listing every text read. 0.5 keeps its decimals, while 2.0 is written as 2.
        assertTrue(texts.toString(), texts.any { it.endsWith(" 0.5 l lait") })
        assertTrue(texts.toString(), texts.any { it.endsWith(" 2 pièces oeufs") })
    }
}
