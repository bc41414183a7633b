/*
 * Displays a demo screen with two buttons, each of which opens a dialog from the design components
 * library. Two remembered boolean flags link each button to its dialog. A click sets a flag to
 * true, and that flag causes the matching dialog to be composed after the list. The dialog's
 * buttons set the flag back to false, so the dialog leaves the composition on the next
 * recomposition.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.DialogData
import com.cysanex.fid.android.design.components.compose.m3.AlertDialogComponent
import com.cysanex.fid.android.design.components.compose.m3.ConfirmationDialogComponent
import com.cysanex.fid.android.design.components.compose.SmallButton

@Composable
fun DialogDemo() {
    // The value is wrapped in remember so it survives recomposition; a plain mutableStateOf would
    // reset to false each time and the dialog could not stay open.
    var isAlertDialogDisplayed by remember { mutableStateOf(false) }
    var isConfirmationDialogDisplayed by remember { mutableStateOf(false) }

    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        item {
            SmallButton(
                text = "Alert Dialog",
                onClick = { isAlertDialogDisplayed = true }
            )
        }

        item {
            SmallButton(
                text = "Confirmation Dialog",
                onClick = { isConfirmationDialogDisplayed = true }
            )
        }
    }

    // The dialog is composed only while the flag is true, and the only callback passed here clears
    // it, so tapping the confirmation text is what closes it.
    if (isAlertDialogDisplayed) {
        AlertDialogComponent(
            DialogData.AlertDialogData(
                title = "Minimum de commande",
                message = "Plus que 17.98 € pour atteindre le minimum de commande (hors frais de livraison)",
                confirmationText = "J'ai compris",
                onConfirmationClick = { isAlertDialogDisplayed = false }
            )
        )
    }

    // Both callbacks only clear the same flag, so confirming and cancelling have the same effect
    // in this demo.
    if (isConfirmationDialogDisplayed) {
        ConfirmationDialogComponent(
            DialogData.ConfirmationDialogData(
                title = "Panier",
                message = "Êtes-vous sûre de vouloir supprimer votre panier ?",
                confirmationText = "Supprimer",
                cancellationText = "Annuler",
                onConfirmationClick = { isConfirmationDialogDisplayed = false },
                onCancellationClick = { isConfirmationDialogDisplayed = false }
            )
        )
    }
}
