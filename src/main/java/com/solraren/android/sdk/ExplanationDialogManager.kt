/*
 * Holds the explanation dialog and the state callback given to setCallback. dismiss runs the
 * dismissal hook first, then clears both references, so a later dialog starts with no old
 * callback.
 */
package com.solraren.android.sdk

import app.events.ActivityTracker
import core.DialogManager
import app.events.DialogState
import preferences.PreferencesStore

internal class ExplanationDialogManager(
    private val liveActivityProvider: ActivityTracker,
    private val preferenceStore: PreferencesStore,
    private val onExplanationDismissed: () -> Unit,
) : DialogManager {
    internal var savedCallback: ((DialogState) -> Unit)? = null
    internal var dialog: OverlayDialog? = null

    override fun dismiss() {
        onExplanationDismissed()
        dialog = null
        savedCallback = null
    }

    override fun setCallback(callback: (DialogState) -> Unit) {
        savedCallback = callback
    }
}
