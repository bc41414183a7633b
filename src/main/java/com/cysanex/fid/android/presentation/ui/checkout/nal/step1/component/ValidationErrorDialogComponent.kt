/*
 * Turns a validation error into dialog data, using a formatter read from the composition, and
 * draws it as either an alert dialog or a confirmation dialog.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step1.component

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.design.components.compose.DialogData
import com.cysanex.fid.android.design.components.compose.alertDialogComponent
import com.cysanex.fid.android.design.components.compose.confirmationDialogComponent
import com.cysanex.fid.android.presentation.ui.checkout.nonfood.step1.LocalNonFoodValidationErrorDialogFormatter

@Composable
fun ValidationErrorDialogComponent(
    error: Throwable,
    closeDialog: () -> Unit,
    storeRemainAmount: Double
) {

    val formatter = LocalNonFoodValidationErrorDialogFormatter.current
    // The formatter gets the error, a dismiss action that calls closeDialog and the store's
    // remaining amount. Only the type of the returned DialogData decides which dialog component is
    // drawn.
    when (val dialogData = formatter.format(error, { closeDialog() }, storeRemainAmount)) {
        is DialogData.AlertDialogData -> {
            alertDialogComponent(dialogData)
        }

        is DialogData.ConfirmationDialogData -> {
            confirmationDialogComponent(dialogData)
        }
    }
}
