/*
 * A no-argument callback that hides the confirmation dialog by clearing its shared state.
 */
package com.cysanex.fid.android.presentation.ui.checkout.step1

import androidx.compose.runtime.MutableState
import com.cysanex.fid.android.design.components.compose.DialogData.ConfirmationDialogData

internal class CheckoutStep1StatefulDismissDialog(
    private val dialogComponentData: MutableState<ConfirmationDialogData?>,
) : () -> Unit {
    override operator fun invoke() {
        // Null is the no-dialog state.
        dialogComponentData.value = null
    }
}
