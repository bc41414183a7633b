package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout.screen

import androidx.compose.runtime.MutableState
import com.cysanex.fid.android.design.components.compose.DialogData
import kotlin.jvm.internal.Ref

// The state holder is read through the reference each time, so a reassigned holder is honoured.
internal class DismissDialogAndBack(
    private val dialogComponentData: Ref.ObjectRef<MutableState<DialogData.ConfirmationDialogData?>>,
    private val onBackPressed: () -> Unit
) : () -> Unit {
    /**
     * The dialog is cleared first, so its state is already null when onBackPressed runs.
     */
    override fun invoke() {
        dialogComponentData.element.value = null
        onBackPressed()
    }

}
