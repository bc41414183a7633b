/*
 * Sets the shared confirmation dialog state to null when invoked, so it can be passed wherever a
 * no-argument callback is expected.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step1

import androidx.compose.runtime.MutableState
import com.cysanex.fid.android.design.components.compose.DialogData

class DismissDialog(
    private val dialogComponentData: MutableState<DialogData.ConfirmationDialogData?>,
) : () -> Unit {
    override fun invoke() {
        dialogComponentData.value = null
    }
}
