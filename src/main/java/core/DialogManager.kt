package core

import app.events.DialogState

/**
 * Owns one overlay dialog of the client mode: the dialog hands it the callback that shows a new state, and
 * tells it when the dialog goes away.
 */
internal interface DialogManager {
    fun dismiss()

    fun setCallback(callback: (DialogState) -> Unit)
}
