package com.cysanex.fid.android.presentation.ui.checkout.al

import androidx.compose.runtime.MutableState
import com.cysanex.fid.android.design.components.compose.DialogData

// Ferme le dialogue de confirmation sans modifier le panier.
//  @param dialogComponentData etat du dialogue de confirmation.
internal class CheckoutStep1Stateful15Dismiss(
    private val dialogComponentData: MutableState<DialogData.ConfirmationDialogData?>
) : () -> Unit {

    override fun invoke() {
        // Clearing the state hides the dialog; neither the basket nor analytics is touched on
        // cancel.
        dialogComponentData.value = null
    }
}
