/*
 * A callback that clears the shared confirmation-dialog state and then runs the supplied back
 * action.
 */
package com.cysanex.fid.android.presentation.ui.checkout.step1

import androidx.compose.runtime.MutableState
import com.cysanex.fid.android.design.components.compose.DialogData.ConfirmationDialogData

internal class CheckoutStep1StatefulDismissDialog14(
    private val dialogComponentData: MutableState<ConfirmationDialogData?>,
    private val onBackPressed: () -> Unit,
) : () -> Unit {
    override operator fun invoke() {
        dialogComponentData.value = null
        // This runs after the clear, so the dialog is already hidden.
        onBackPressed()
    }
}
