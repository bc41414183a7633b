/*
 * Renders the home header's notification and loyalty-card entries on their own and checks which
 * texts their semantics expose. Each texts call builds a new activity, so the cases within one
 * test share no composition state.
 */
package com.cysanex.fid.android.presentation.components.home.header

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
import com.cysanex.fid.android.core.type.LoyaltyCardType
import com.cysanex.fid.android.design.theme.oneAppTheme
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HeaderActionsNotificationsComponentTest {

    /**
     * Composes the content inside the app theme and drains the main looper so the first frame
     * exists. It then collects every Text value from the unmerged semantics tree, one entry per
     * text piece, in tree order.
     */
    private fun texts(content: @Composable () -> Unit): List<String> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { oneAppTheme(content) }
        shadowOf(Looper.getMainLooper()).idle()
        // Depth-first search for the Compose root under the decor view; the first match wins, and
        // the !! below fails the test when none is found.
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        return root(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
    }

    @Test
    fun theCountShowsOnlyToASignedInUserAndStopsAt99() {
        assertEquals(listOf("15"), texts { HeaderActionsNotificationsComponent(true, 15) {} })
        // 999 is capped to the label 99+ while 15 is shown as is; a signed-out user or a count of
        // 0 gets no text at all.
        assertEquals(listOf("99+"), texts { HeaderActionsNotificationsComponent(true, 999) {} })
        assertEquals(emptyList<String>(), texts { HeaderActionsNotificationsComponent(false, 15) {} })
        assertEquals(emptyList<String>(), texts { HeaderActionsNotificationsComponent(true, 0) {} })
    }

    @Test
    fun theLoyaltyEntryOffersACardToThoseWithoutAndShowsTheBalanceOfAFidOrPassCard() {
        assertEquals(listOf("+"), texts { HeaderActionsFidCardComponent(false, null, LoyaltyCardType.NOT_EXIST) {} })
        // A balance of 326.25 on a FID card comes out as two texts: the whole part 326, and the
        // euro sign with the cents 25 split by a newline.
        assertEquals(listOf("326", "€\n25"), texts { HeaderActionsFidCardComponent(true, 326.25, LoyaltyCardType.FID) {} })
        // The same balance on a CZAM card shows no text.
        assertEquals(emptyList<String>(), texts { HeaderActionsFidCardComponent(true, 326.25, LoyaltyCardType.CZAM) {} })
    }
}
