/*
 * Holds the alert builder block that adds one "yes" button, which closes the dialog through
 * DismissDialogAction.
 */
package com.cysanex.fid.android.presentation.ui.service.slot

import android.app.AlertDialog

import org.jetbrains.anko.AlertBuilder

internal val ConfirmDialogBuilder: (AlertBuilder<out AlertDialog>.() -> Unit) = {
    positiveButton(
        android.R.string.yes,
        DismissDialogAction
    )
}
