package com.cysanex.fid.android.presentation.ui.checkout.al

import androidx.compose.runtime.MutableState
import com.cysanex.fid.android.design.components.compose.DialogData

// Affiche le backdrop de selection de service et ferme le dialogue.
//  @param onShowServiceSelectionBackdrop callback d'affichage backdrop.
//  @param dialogComponentData etat du dialogue.
internal class CheckoutStep1Stateful4Backdrop(
    private val onShowServiceSelectionBackdrop: () -> Unit,
    private val dialogComponentData: MutableState<DialogData.ConfirmationDialogData?>
) : () -> Unit {

    override fun invoke() {
        // The backdrop is requested before the dialog state is cleared; if the callback throws,
        // the dialog remains shown.
        onShowServiceSelectionBackdrop.invoke()
        dialogComponentData.value = null
    }
}
