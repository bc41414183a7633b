/*
 * Callable that closes a confirmation dialog by clearing the state held behind a shared reference.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout.screen

import androidx.compose.runtime.MutableState
import com.cysanex.fid.android.design.components.compose.DialogData
import kotlin.jvm.internal.Ref

internal class DismissDialog(
    private val dialogComponentData: Ref.ObjectRef<MutableState<DialogData.ConfirmationDialogData?>>
) : () -> Unit {
    override fun invoke() {
        // The holder is read through the reference on each call.
        dialogComponentData.element.value = null
    }

}
