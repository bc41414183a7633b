package com.solraren.android.sdk

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import app.events.DialogState
import core.DialogManager

/**
 * Stand-in for the client mode's overlay dialog (the SDK's own overlay UI is not rebuilt): a plain AlertDialog
 * on the current activity that shows the title and summary of each state its manager sends, and tells the
 * manager when it goes away.
 */
internal class OverlayDialog {
    private var dialog: Dialog? = null

    fun show(activity: Activity, manager: DialogManager) {
        val alert = AlertDialog.Builder(activity).setMessage("").create()
        alert.setOnDismissListener { manager.dismiss() }
        manager.setCallback { state -> render(activity, alert, state) }
        alert.show()
        dialog = alert
    }

    private fun render(activity: Activity, alert: AlertDialog, state: DialogState) {
        (state.titleText as? DialogText.TitleText)?.let { alert.setTitle(activity.getString(it.resId)) }
        (state.summaryText as? DialogText.SummaryText)?.let { alert.setMessage(it.text) }
    }

    /** Closes the dialog once its last state was shown. */
    fun close() {
        dismiss()
    }

    fun dismiss() {
        dialog?.dismiss()
        dialog = null
    }
}
