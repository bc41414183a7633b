/*
 * Runs the snapshot status overlay. showDialog creates an OverlayDialog, shows it on the tracked
 * current activity and keeps it. notifySaveSuccess sends a saved title, a summary with the screen
 * name in bold and a success icon through the stored callback, then closes the dialog.
 */
package com.solraren.android.sdk

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import app.events.ActivityTracker
import core.DialogManager
import app.events.DialogState
import resources.R

internal class StatusDialogManager(
    private val liveActivityProvider: ActivityTracker,
    private val onDialogDismissed: () -> Unit,
) : DialogManager {
    internal var savedCallback: ((DialogState) -> Unit)? = null
    internal var dialog: OverlayDialog? = null

    override fun dismiss() {
        onDialogDismissed()
        dialog = null
        savedCallback = null
    }

    override fun setCallback(callback: (DialogState) -> Unit) {
        savedCallback = callback
    }

    suspend fun showDialog() {
        val currentDialog = OverlayDialog()
        liveActivityProvider.currentActivity.get()?.let {
            currentDialog.show(it, this)
        }
        // Kept even when no activity was live and nothing was shown, so notifySaveSuccess can
        // still close it.
        dialog = currentDialog
    }

    fun notifySaveSuccess(successState: SnapshotState.SaveSuccessState) {
        val summary = liveActivityProvider.currentActivity.get()?.let { activity ->
            val nameTemplate = activity.getString(R.string.solraren_snapshot_screenname_prefix)
            val completeScreenname = String.format(nameTemplate, successState.screenName)
            val spannable = SpannableString(completeScreenname)
            // Bolds only the inserted name: for a template like "Screen: %s" and the name "Home",
            // the span runs from 8 to 12.
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                completeScreenname.length - successState.screenName.length,
                completeScreenname.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            DialogText.SummaryText(spannable)
        }
        // The summary is null when no activity is live, because the template string is read from
        // the activity.
        val newState = DialogState(
            DialogText.TitleText(R.string.solraren_snapshot_status_saved),
            summary,
            DialogIcon.ProgressIcon(R.drawable.solraren_img_snapshot_success)
        )

        // The state is sent before the dialog closes, and each call is skipped when its target is
        // null.
        savedCallback?.invoke(newState)
        dialog?.close()
    }
}
