package com.cysanex.fid.android.presentation.ui.checkout.al

import androidx.compose.runtime.MutableState
import com.cysanex.fid.android.design.components.compose.DialogData
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.step1.CheckoutStep1ViewModel
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.step1.CheckoutStep1Analytics

// Trace l'evenement, vide le panier et ferme le dialogue de confirmation.
//  @param analyticsViewModel analytics de l'etape 1.
//  @param viewModel view model de l'etape 1.
//  @param dialogComponentData etat du dialogue de confirmation.
internal class CheckoutStep1Stateful15Clear(
    private val analyticsViewModel: CheckoutStep1Analytics,
    private val viewModel: CheckoutStep1ViewModel,
    private val dialogComponentData: MutableState<DialogData.ConfirmationDialogData?>
) : () -> Unit {

    override fun invoke() {
        // Order matters: the event is tracked first, then the basket is cleared, and the dialog
        // closes last; if either call throws, it stays open.
        analyticsViewModel.trackEmptyBasket()
        viewModel.clearBasket()
        dialogComponentData.value = null
    }
}
