/*
 * Callable that dismisses the manager's current dialog, if one is set.
 */
package com.solraren.android.sdk

internal class DismissDialogAction(val manager: ExplanationDialogManager) :
    (() -> Unit) {

    override fun invoke() {
        manager.dialog?.dismiss()
    }
}
