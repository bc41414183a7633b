/*
 * A function object that dismisses the status dialog, if one is set.
 */
package com.solraren.android.sdk

internal class DismissStatusDialogAction(private val statusDialogManager: StatusDialogManager) :
    () -> Unit {
    override fun invoke() {
        statusDialogManager.dialog?.dismiss()
    }
}
