/*
 * Checks what the extra-small lozenge row and promo label expose to accessibility. shown()
 * composes the content in a new themed activity, drains the main looper and locates the Compose
 * root. It lists, per unmerged semantics node, the node's texts followed by its content
 * descriptions, so the result mirrors the traversal order.
 */
package com.cysanex.fid.android.design.components.compose.productcards.xs

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.design.config.R
import com.cysanex.fid.android.design.components.widgets.productcard.lozenge.LozengeContent
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.domain.models.offer.PromoType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LozengeXsComponentTest {

    /** The texts and content descriptions shown, in order. */
    private fun shown(content: @Composable () -> Unit): List<String> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { oneAppTheme(content) }
        shadowOf(Looper.getMainLooper()).idle()
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        // Per node, texts come before content descriptions, so a node carrying both contributes
        // both in that order.
        return root(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).flatMap { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        }
    }

    @Test
    fun iconLozengesComeFirstWithTheirLabelAndAnIconWithoutLabelIsDecorative() {
        // The list is given as text, labelled icon, unlabelled icon, yet the expected result puts
        // the icon first, so the component shows icons ahead of text.
        val lozenges = listOf(
            LozengeContent.LozengeText("500g"),
            LozengeContent.LozengeIcon(R.drawable.ds_lozenge_organic, R.string.promo_card_carrefour),
            LozengeContent.LozengeIcon(R.drawable.ds_lozenge_gmo_free),
        )
        // The labelled icon reads as the prefix string directly followed by its label string, with
        // no separator. The icon without a label adds nothing, and enabled = false hides neither
        // item.
        assertEquals(
            listOf("Accessibility product flag prefixPromo card carrefour", "500g"),
            shown { LozengeXsComponent(lozenges, enabled = false) },
        )
    }

    @Test
    fun aPromoLabelShowsEnabledOrNotAndLoyaltyForRdButNothingWithoutAType() {
        // RI and PF both read as the promo string whatever enabled is, and RD reads as the loyalty
        // string. A null type composes nothing with text or a description.
        assertEquals(listOf("Product card promo"), shown { LabelXsComponent(PromoType.RI) })
        assertEquals(listOf("Product card promo"), shown { LabelXsComponent(PromoType.PF, enabled = false) })
        assertEquals(listOf("Product card loyalty"), shown { LabelXsComponent(PromoType.RD, enabled = false) })
        assertEquals(emptyList<String>(), shown { LabelXsComponent(null) })
    }
}
