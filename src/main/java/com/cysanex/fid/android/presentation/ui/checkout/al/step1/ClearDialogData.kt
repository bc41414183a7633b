/*
 * Clears the shared confirmation dialog state by setting it to null whenever this object is
 * invoked as a no-argument callback.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step1

import androidx.compose.runtime.MutableState
import com.cysanex.fid.android.design.components.compose.DialogData

class ClearDialogData(
    private val dialogComponentData: MutableState<DialogData.ConfirmationDialogData?>,
) : () -> Unit {
    override fun invoke() {
        dialogComponentData.value = null
    }
}
