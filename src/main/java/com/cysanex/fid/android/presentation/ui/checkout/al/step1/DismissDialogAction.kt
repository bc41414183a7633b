/*
 * Clears the shared confirmation-dialog state by setting it to null on each call; repeated calls
 * leave it null.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step1

import androidx.compose.runtime.MutableState
import com.cysanex.fid.android.design.components.compose.DialogData

internal class DismissDialogAction(
    private val dialogComponentData: MutableState<DialogData.ConfirmationDialogData?>,
) : () -> Unit {
    override fun invoke() {
        dialogComponentData.value = null
    }
}
