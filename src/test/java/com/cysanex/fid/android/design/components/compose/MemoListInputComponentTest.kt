/*
 * Tests MemoListInputComponent through semantics actions, using one activity per test instance.
 * type sets the field's text through SetText and then idles the looper. addIcons finds the nodes
 * whose description contains the memo icon string, and field finds the single editable node. A
 * blank input shows no add icon. After typing "lait" one icon appears; clicking it passes the text
 * to onMemoAddClick, empties the field and hides the icon. A disabled input is flagged Disabled
 * and offers no SetText.
 */
package com.cysanex.fid.android.design.components.compose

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
import androidx.compose.ui.text.AnnotatedString
import app.design.config.R
import com.cysanex.fid.android.design.theme.oneAppTheme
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
class MemoListInputComponentTest {

    /**
     * The activity is created when the test instance is built, and each test sets its own content
     * on it.
     */
    private val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
    private val activity = controller.get()

    @After
    fun close() {
        // The activity is driven through pause, stop and destroy in order, then the looper is
        // idled so any work posted during teardown runs.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun nodes(): List<SemanticsNode> {
        // Idling first applies any recomposition left by the last action, and
        // measureAndLayoutForTest below forces layout so the nodes reflect the current state.
        shadowOf(Looper.getMainLooper()).idle()
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        val owner = root(activity.window.decorView)!!.also { it.measureAndLayoutForTest() }
        return owner.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
    }

    private fun field() = nodes().single { SemanticsProperties.EditableText in it.config }

    private fun addIcons() = nodes().filter {
        // The description is matched against the resource string, so it follows the active locale;
        // `== true` treats a node without a description as no match.
        it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(activity.getString(R.string.accessibility_memo_icon)) == true
    }

    private fun type(text: String) {
        // SetText's action takes an AnnotatedString, and `!!` fails if the field exposes no
        // action.
        field().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theAddIconShowsForATypedMemoHandsItOnAndEmptiesTheField() {
        val memos = mutableListOf<String>()
        activity.setContent { oneAppTheme { MemoListInputComponent(onMemoAddClick = { memos += it }) } }

        // Three spaces count as blank, so no add icon may appear.
        type("   ")
        assertTrue(addIcons().isEmpty())

        type("lait")
        // `single` fails unless exactly one add icon is shown for the typed memo.
        addIcons().single().config[SemanticsActions.OnClick].action!!.invoke()
        // Idling lets the cleared field recompose before it is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("lait"), memos)
        assertEquals("", field().config[SemanticsProperties.EditableText].text)
        assertTrue(addIcons().isEmpty())
    }

    @Test
    fun aDisabledInputTakesNoText() {
        activity.setContent { oneAppTheme { MemoListInputComponent(isEnabled = false) } }

        val field = field()
        assertTrue(SemanticsProperties.Disabled in field.config)
        // A disabled field must not accept text at all, so the SetText action itself is absent
        // rather than ignored.
        assertFalse(SemanticsActions.SetText in field.config)
    }
}
