/*
 * A function object that closes a confirmation dialog by setting the shared dialog state holder to
 * null when invoked.
 */
package com.cysanex.fid.android.presentation.ui.checkout.step1

import androidx.compose.runtime.MutableState

import com.cysanex.fid.android.design.components.compose.DialogData

class DismissDialogAction(
    private val dialogComponentData: MutableState<DialogData.ConfirmationDialogData?>
) : () -> Unit {
    override fun invoke() {
        dialogComponentData.value = null
    }
}
