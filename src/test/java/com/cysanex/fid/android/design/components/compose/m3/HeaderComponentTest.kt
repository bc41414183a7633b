/*
 * Exercises NavigationActionHeader and NavigationSearchHeader under OneAppThemeM3 in one activity
 * per test instance. Every read of the semantics tree first idles the main looper and forces
 * layout, so a state change, a SetText or a click made just before is reflected. Nodes are found
 * by content description or by editable text, not by position. The search text reaches
 * onValueChange only after a pause, so awaitTyped polls the real clock before those assertions.
 */
package com.cysanex.fid.android.design.components.compose.m3

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.design.config.R
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HeaderComponentTest {

    private val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
    private val activity = controller.get()

    @After
    fun close() {
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun nodes(merged: Boolean): List<SemanticsNode> {
        // Runs pending recompositions and callbacks, for example after enabled.value changes or a
        // SetText.
        shadowOf(Looper.getMainLooper()).idle()
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        val owner = root(activity.window.decorView)!!.also { it.measureAndLayoutForTest() }
        return owner.semanticsOwner.getAllSemanticsNodes(mergingEnabled = merged)
    }

    /**
     * Matches on contains, so a longer description that includes the given words still counts.
     * Merged trees put an icon's description on its clickable node, and the default is unmerged.
     */
    private fun described(description: String, merged: Boolean = false) =
        nodes(merged).filter { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true }

    /**
     * The one node with EditableText; single throws if the header shows none or several.
     */
    private fun field() = nodes(false).single { SemanticsProperties.EditableText in it.config }

    /** The typed text reaches onValueChange after a 300 ms pause, timed on the clock: wait for it, at most 5 s. */
    private fun awaitTyped(typed: List<String>, count: Int) {
        // Measured on the real clock, because the pause runs on it; on timeout the loop just ends
        // and the following assertEquals reports the shortfall.
        val end = System.currentTimeMillis() + 5_000
        while (typed.size < count && System.currentTimeMillis() < end) {
            // Lets real time pass for the pause, then idles so the delivered callbacks run.
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun theProductHeadersFavouriteActionIsLockedWhileDisabled() {
        var taps = 0
        // Read inside the composition, so setting it recomposes the icon on the next idle in
        // nodes.
        val enabled = mutableStateOf(false)
        // as the product details header: the favourite action, locked until the product is known
        activity.setContent {
            OneAppThemeM3 {
                NavigationActionHeader(title = "", navigationDescription = "Retour", onNavigationClicked = {}, actions = {
                    ActionIcon(icon = painterResource(R.drawable.ds_ic_like_outline), enabled = enabled.value,
                        contentDescription = "Favori", onClick = { taps++ })
                })
            }
        }
        assertTrue(SemanticsProperties.Disabled in described("Favori", merged = true).single().config)

        enabled.value = true
        // The config is read anew because the old node does not follow the recomposition.
        val action = described("Favori", merged = true).single().config
        assertFalse(SemanticsProperties.Disabled in action)
        action[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, taps)
    }

    @Test
    fun theSearchHeaderHandsOnTheTypedSearchAndSwapsTheScanIconForAClearOne() {
        val searched = mutableListOf<String>()
        val typed = mutableListOf<String>()
        var scans = 0
        // as the department's product list: a search header that opens the search on the typed text
        activity.setContent {
            OneAppThemeM3 {
                NavigationSearchHeader(searchBarHint = "Rechercher", contentDescription = "Recherche", navigationDescription = "Retour",
                    onNavigationClicked = {}, onValueChange = { typed += it }, onValidSearch = { searched += it },
                    onSearchBarScanClick = { scans++ })
            }
        }
        // The scan and clear icons are found by these accessibility strings, used as their content
        // descriptions.
        val scan = activity.getString(R.string.accessibility_open_code_bar_scan)
        val clear = activity.getString(R.string.accessibility_clear_search_bar)
        // With an empty field only the scan icon is offered.
        assertEquals(0, described(clear).size)
        described(scan).single().config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, scans)

        // two keystrokes within the pause: only the last text is reported
        field().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("la"))
        // Sent back to back, so the pause only lets the last text, "lait", through.
        field().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("lait"))
        awaitTyped(typed, 1)
        assertEquals(listOf("lait"), typed)
        // Once the field holds text the scan icon is replaced.
        assertEquals(0, described(scan).size)
        // The IME action hands the current text to onValidSearch.
        field().config[SemanticsActions.OnImeAction].action!!.invoke()
        assertEquals(listOf("lait"), searched)

        // Clearing empties the field and brings the scan icon back; after the pause the empty text
        // is reported as a second value.
        described(clear).single().config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals("", field().config[SemanticsProperties.EditableText].text)
        assertEquals(1, described(scan).size)
        awaitTyped(typed, 2)
        assertEquals(listOf("lait", ""), typed)
    }

    @Test
    fun aDisabledSearchBarTakesNoTextAndHandsItsTapOn() {
        var opened = 0
        // as the product list's top bar: a locked field whose tap opens the search page
        activity.setContent {
            OneAppThemeM3 {
                NavigationSearchHeader(searchBarHint = "Rechercher", searchBarEnabled = false, navigationDescription = "Retour",
                    onNavigationClicked = {}, onSearchBarClick = { opened++ })
            }
        }
        val field = field()
        assertTrue(SemanticsProperties.Disabled in field.config)
        // Starts at the field's parent and walks up to the first ancestor that takes a click,
        // which is where the disabled bar routes its tap.
        generateSequence(field.parent) { it.parent }.first { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Called only for its idle, so the click's effects run before counting.
        nodes(false)
        assertEquals(1, opened)
    }
}
