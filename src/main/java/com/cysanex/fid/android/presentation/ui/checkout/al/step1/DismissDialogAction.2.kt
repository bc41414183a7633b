/*
 * When invoked, resets the shared confirmation-dialog state to null, for use as a dismiss
 * callback.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step1

import androidx.compose.runtime.MutableState
import com.cysanex.fid.android.design.components.compose.DialogData.ConfirmationDialogData

private class DismissDialogAction(
    val dialogComponentData: MutableState<ConfirmationDialogData?>,
) : () -> Unit {
    override fun invoke() {
        // Compose readers of this state recompose after the write.
        dialogComponentData.value = null
    }
}
