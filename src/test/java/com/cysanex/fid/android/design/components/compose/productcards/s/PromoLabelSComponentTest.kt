/*
 * Checks what text a small promotion label shows for three promo types. texts() composes one label
 * in a fresh activity and drains the main looper. It then finds the Compose root in the view tree
 * and collects each node's Text property.
 */
package com.cysanex.fid.android.design.components.compose.productcards.s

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
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.domain.models.offer.PromoType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PromoLabelSComponentTest {

    /**
     * Returns one string per unmerged semantics node that carries Text, with its parts joined by
     * joinToString's default comma separator. Nodes without Text are dropped, so a composable that
     * shows nothing gives an empty list.
     */
    private fun texts(content: @Composable () -> Unit): List<String> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { oneAppTheme(content) }
        shadowOf(Looper.getMainLooper()).idle()
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        return root(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } }
    }

    @Test
    fun aPromotionShowsItsLabelAvailableOrNotWhileABundleShowsNone() {
        // PROMO shows the label unchanged, and RD with available = false and smallText = true
        // still shows its label. BUNDLE shows no text at all, so "lot" never appears.
        assertEquals(listOf("-30%"), texts { PromoLabelSComponent(label = "-30%", promoType = PromoType.PROMO) })
        assertEquals(listOf("2 achetés"), texts { PromoLabelSComponent(label = "2 achetés", promoType = PromoType.RD, available = false, smallText = true) })
        assertEquals(emptyList<String>(), texts { PromoLabelSComponent(label = "lot", promoType = PromoType.BUNDLE) })
    }
}
