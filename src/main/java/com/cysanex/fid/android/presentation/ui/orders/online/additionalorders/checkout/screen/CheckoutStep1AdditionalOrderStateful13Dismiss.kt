/*
 * Closes the confirmation dialog by setting the shared dialog state to null and leaves the basket
 * untouched; the state is read through the ObjectRef at call time.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout.screen

import androidx.compose.runtime.MutableState
import com.cysanex.fid.android.design.components.compose.DialogData
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref.ObjectRef

private class CheckoutStep1AdditionalOrderStateful13Dismiss(private val dialogComponentData: ObjectRef<MutableState<DialogData.ConfirmationDialogData?>>) : Function0<Unit> {
    override fun invoke() {
        dialogComponentData.element.value = null
    }
}
