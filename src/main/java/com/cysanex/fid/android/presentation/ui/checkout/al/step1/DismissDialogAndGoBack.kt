/*
 * When invoked, clears the shared confirmation dialog state first and then calls the supplied back
 * callback, so one callback closes the dialog and navigates back.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step1

import androidx.compose.runtime.MutableState
import com.cysanex.fid.android.design.components.compose.DialogData

class DismissDialogAndGoBack(
    private val dialogComponentData: MutableState<DialogData.ConfirmationDialogData?>,
    private val onBackPressed: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        dialogComponentData.value = null
        onBackPressed.invoke()
    }
}
