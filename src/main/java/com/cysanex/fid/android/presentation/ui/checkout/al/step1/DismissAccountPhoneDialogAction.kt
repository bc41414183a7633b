/*
 * Handles dismissal of the account-phone dialog: it records an analytics event, informs the view
 * model, then clears the shared dialog data.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step1

import androidx.compose.runtime.MutableState
import com.cysanex.fid.android.design.components.compose.DialogData
import com.cysanex.fid.android.presentation.viewmodels.checkout.abtest.step1.CheckoutStep1ViewModelB
import com.cysanex.fid.android.presentation.viewmodels.checkout.step1.CheckoutStep1Analytics

internal class DismissAccountPhoneDialogAction(
    private val analyticsViewModel: CheckoutStep1Analytics,
    private val viewModel: CheckoutStep1ViewModelB,
    private val dialogComponentData: MutableState<DialogData.ConfirmationDialogData?>,
) : () -> Unit {
    /**
     * The dialog state is set to null last, only after the analytics and view-model calls have
     * run.
     */
    override fun invoke() {
        analyticsViewModel.trackEmptyBasket()
        viewModel.onAccountPhoneDismissed()
        dialogComponentData.value = null
    }
}
