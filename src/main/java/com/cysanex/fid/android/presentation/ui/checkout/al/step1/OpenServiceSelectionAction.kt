/*
 * Opens the service-selection backdrop through the supplied lambda and then sets the shared dialog
 * data to null, so one invocation does both in that order.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step1

import androidx.compose.runtime.MutableState
import com.cysanex.fid.android.design.components.compose.DialogData

internal class OpenServiceSelectionAction(
    private val onShowServiceSelectionBackdrop: () -> Unit,
    private val dialogComponentData: MutableState<DialogData.ConfirmationDialogData?>,
) : () -> Unit {
    override fun invoke() {
        onShowServiceSelectionBackdrop()
        dialogComponentData.value = null
    }
}
