/*
 * Pairs a dialog action type and an optional message id with confirm and cancel callbacks.
 */
package com.cysanex.fid.android.presentation.ui.orders.online

internal data class DialogOrderAction(
    val dialogActionType: DialogActionType,
    val messageId: Int? = null,
    val onConfirmationClick: () -> Unit,
    val onCancellationClick: () -> Unit,
)
