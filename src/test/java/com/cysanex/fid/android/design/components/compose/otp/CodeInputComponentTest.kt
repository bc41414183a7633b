/*
 * Drives CodeInputComponent through the merged semantics tree: one editable node per digit box,
 * and an OK button found by its string resource. Each query idles first, so a SetText on one box
 * is reflected in the next read. The cases cover the OK button opening once every box is filled, a
 * two-digit entry into an empty box, and a disabled input with the wrong-code message. The
 * activity lives for one test instance, and show replaces its content.
 */
package com.cysanex.fid.android.design.components.compose.otp

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.design.config.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CodeInputComponentTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun show(content: @Composable () -> Unit) {
        activity.setContent(content = content)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Idling before each read lets the recomposition triggered by the last SetText run.
     */
    private fun nodes(): List<SemanticsNode> {
        shadowOf(Looper.getMainLooper()).idle()
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        return root(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
    }

    /**
     * Digit boxes in composition order, so index 0 is the first box.
     */
    private fun digitFields() = nodes().filter { SemanticsProperties.EditableText in it.config }
    /**
     * Matches the node whose text pieces include the localized OK label; single fails if none or
     * several match.
     */
    private fun okButton() = nodes().single { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == activity.getString(R.string.loyalty_ok_button) }
    }
    /**
     * Enabled means no Disabled entry in the node's config.
     */
    private val SemanticsNode.enabled get() = SemanticsProperties.Disabled !in config

    @Test
    fun validationOpensOnlyOnceEveryDigitIsTyped() {
        var validated: String? = null
        show {
            CodeInputComponent(
                codeInputState = OtpFieldState.Default,
                codeMessageStatus = OtpMessage.Uninitialized,
                onValidateButtonClicked = { validated = it },
                onHelperLinkClicked = {},
                fieldNumber = 2,
                fieldLabel = "Code secret"
            )
        }
        // fieldNumber = 2 gives two boxes.
        assertEquals(2, digitFields().size)
        assertFalse(okButton().enabled)

        digitFields()[0].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("4"))
        // One of two digits typed, so validation is still closed.
        assertFalse(okButton().enabled)
        digitFields()[1].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("2"))
        assertTrue(okButton().enabled)
        // the code stays hidden: each digit drawn as the dot of a filled code
        assertEquals(listOf("\u2B24", "\u2B24"), digitFields().map { it.config[SemanticsProperties.EditableText].text })
        // Filling the boxes does not validate by itself; onValidateButtonClicked was never called
        // because the button was not clicked.
        assertNull(validated)
    }

    @Test
    fun twoDigitsEnteredAtOnceInAnEmptyBoxFillItWithOne() {
        show {
            CodeInputComponent(
                codeInputState = OtpFieldState.Default,
                codeMessageStatus = OtpMessage.Uninitialized,
                onValidateButtonClicked = {},
                onHelperLinkClicked = {},
                fieldNumber = 2,
                fieldLabel = "Code secret"
            )
        }
        // as a keyboard suggestion that enters "42" in one go into the first, still empty box
        digitFields()[0].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("42"))
        // The first box keeps one character and the second stays empty, giving lengths 1 and 0.
        assertEquals(listOf(1, 0), digitFields().map { it.config[SemanticsProperties.EditableText].text.length })
    }

    @Test
    fun aDisabledInputLocksEveryDigitAndAWrongCodeShowsItsError() {
        show {
            CodeInputComponent(
                codeInputState = OtpFieldState.Disabled,
                codeMessageStatus = OtpMessage.WrongPassword,
                onValidateButtonClicked = {},
                onHelperLinkClicked = {},
                fieldLabel = "Code secret"
            )
        }
        // Without fieldNumber the component draws four boxes.
        assertEquals(4, digitFields().size)
        assertTrue(digitFields().none { it.enabled })
        // All text pieces of all merged nodes, flattened, so the error message is found wherever
        // it sits.
        val texts = nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        assertTrue(activity.getString(R.string.loyalty_wrong_secret_code) in texts)
    }
}
