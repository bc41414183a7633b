/*
 * Describes the two dialog kinds a caller can request: a one-button alert and a two-button
 * confirmation, each with its texts and callbacks.
 */
package com.cysanex.fid.android.design.components.compose

sealed interface DialogData {

    data class AlertDialogData(
        val title: String,
        val message: String,
        val confirmationText: String,
        val onConfirmationClick: () -> Unit = {},
    ) : DialogData

    /**
     * Both callbacks default to doing nothing, so callers may pass only the texts.
     */
    data class ConfirmationDialogData(
        val title: String,
        val message: String,
        val confirmationText: String,
        val cancellationText: String,
        val onConfirmationClick: () -> Unit = {},
        val onCancellationClick: () -> Unit = {}
    ) : DialogData
}
