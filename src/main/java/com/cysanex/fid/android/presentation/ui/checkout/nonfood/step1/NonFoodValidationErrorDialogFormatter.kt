/*
 * Turns a checkout validation error into alert dialog data, resolving every string through the
 * given context. A basket total failure gets its own message showing the amount, and any other
 * throwable gets a generic error. Both dialogs only run closeDialog on confirm.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nonfood.step1

import android.content.Context
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.DialogData.AlertDialogData
import com.cysanex.fid.android.shared.extension.formatEuroOrDash
import com.cysanex.fid.android.shared.io.BasketCheckTotalAmountThrowable

class NonFoodValidationErrorDialogFormatter(private val context: Context) {
    fun formatError(
        error: Throwable,
        closeDialog: () -> Unit,
        amount: Double = 0.0,
    ): AlertDialogData {
        // Only this branch uses amount, formatted as euros or a dash, so callers must pass it here
        // or the default 0.0 is formatted.
        return if (error is BasketCheckTotalAmountThrowable) {
            AlertDialogData(
                title = context.getString(R.string.screen_money),
                message = context.getString(
                    R.string.checkout_text_basket_total_error,
                    amount.formatEuroOrDash()
                ),
                confirmationText = context.getString(R.string.modal_action_basket_back),
                onConfirmationClick = { closeDialog() }
            )
        } else {
            // Every other throwable falls back to generic error text with an OK button, and amount
            // is ignored.
            AlertDialogData(
                title = context.getString(R.string.orders_action_error),
                message = context.getString(R.string.general_error_message),
                confirmationText = context.getString(R.string.general_ok),
                onConfirmationClick = { closeDialog() }
            )
        }
    }
}
