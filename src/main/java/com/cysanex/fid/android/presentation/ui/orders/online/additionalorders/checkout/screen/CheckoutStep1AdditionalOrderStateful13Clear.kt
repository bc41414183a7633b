/*
 * Handles confirming a basket clear. It sends an analytics event, asks the view model to clear the
 * basket, then closes the dialog by nulling the shared dialog state. That state sits in an
 * ObjectRef, so this handler and the code that built it share one holder.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout.screen

import androidx.compose.runtime.MutableState
import com.cysanex.fid.android.design.components.compose.DialogData
import com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout.CheckoutStep1AdditionalViewModel
import com.cysanex.fid.android.tracking.orders.online.additionalorder.CheckoutStep1AdditionalOrderAnalytics
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref.ObjectRef

private class CheckoutStep1AdditionalOrderStateful13Clear(private val analyticsViewModel: CheckoutStep1AdditionalOrderAnalytics, private val viewModel: CheckoutStep1AdditionalViewModel, private val dialogComponentData: ObjectRef<MutableState<DialogData.ConfirmationDialogData?>>) : Function0<Unit> {
    override fun invoke() {
        analyticsViewModel.sendEventClearBasket()
        viewModel.clearBasket()
        // The dialog closes only once this null is written, after both earlier calls have
        // returned.
        dialogComponentData.element.value = null
    }
}
