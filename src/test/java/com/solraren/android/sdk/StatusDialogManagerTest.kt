/*
 * Checks the status dialog's response to a successful save. With an activity set up and the dialog
 * shown, a SaveSuccessState for "Home" yields one DialogState with the saved title. Its summary
 * ends in the screen name, set in bold. The dismiss callback then runs once and the manager's
 * dialog is cleared.
 */
package com.solraren.android.sdk

import android.app.Activity
import android.graphics.Typeface
import android.os.Looper
import android.text.Spanned
import android.text.style.StyleSpan
import app.events.ActivityTracker
import app.events.DialogState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StatusDialogManagerTest {

    @Test
    fun savedSnapshotIsAnnouncedWithTheScreenNameInBoldThenTheDialogCloses() {
        val tracker = ActivityTracker(RuntimeEnvironment.getApplication())
        Robolectric.buildActivity(Activity::class.java).setup()
        var dismissed = 0
        val manager = StatusDialogManager(tracker) { dismissed++ }
        // showDialog suspends, so runBlocking waits for it here.
        runBlocking { manager.showDialog() }
        val states = mutableListOf<DialogState>()
        // The callback is registered after the dialog is shown, so states holds only what the save
        // notification produces.
        manager.setCallback { states += it }

        manager.notifySaveSuccess(SnapshotState.SaveSuccessState("Home"))
        // Runs the work posted to the main looper, so the state and the dismissal happen before
        // the assertions.
        shadowOf(Looper.getMainLooper()).idle()

        val state = states.single()
        assertEquals(DialogText.TitleText(resources.R.string.solraren_snapshot_status_saved), state.titleText)
        val summary = (state.summaryText as DialogText.SummaryText).text as Spanned
        assertEquals("Home", summary.toString().takeLast(4))
        // Only one style span exists, so only the screen name is bold.
        val bold = summary.getSpans(0, summary.length, StyleSpan::class.java).single()
        assertEquals(Typeface.BOLD, bold.style)
        assertEquals("Home", summary.subSequence(summary.getSpanStart(bold), summary.getSpanEnd(bold)).toString())
        assertEquals(1, dismissed)
        assertNull(manager.dialog)
    }
}
