/*
 * Shows a bold hint label carrying a formatted maximum amount, followed by an info icon button.
 * Tapping the button sets a remembered flag that brings up an alert dialog, and the dialog's
 * confirmation clears the flag again.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.DialogComponent
import com.cysanex.fid.android.design.components.compose.DialogData
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.hintStyle
import com.cysanex.fid.android.shared.extension.formatEuroOrDash

@Composable
fun LoyaltyPaymentMaximumAmountReachedComponent(modifier: Modifier = Modifier, maxUnrestrictedAmount: Double? = null) {
    // The flag starts false, so the dialog is hidden on first composition. Plain remember keeps it
    // across recompositions but not across a configuration change, since it is not
    // rememberSaveable.
    var isPopupInformationVisible by remember { mutableStateOf(false) }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label's string resource takes the formatted amount as its format argument;
        // formatEuroOrDash is called on the nullable Double, so a null amount is passed straight
        // to it.
        Text(
            text = stringResource(R.string.fidFlashPayAddCard_labelCompteFidelio, maxUnrestrictedAmount.formatEuroOrDash()),
            color = ColorPalette.color34,
            fontWeight = FontWeight.Bold,
            style = hintStyle(MaterialTheme.typography)
        )

        // Info button that opens the explanation popup
        IconButton(
            onClick = {
                isPopupInformationVisible = true
            }
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_x_orange),
                contentDescription = ""
            )
        }
    }

    // The dialog is emitted after the Row rather than inside it, and stays composed only while the
    // flag is true.
    if (isPopupInformationVisible) {
        // The confirmation callback resets the flag, so the next recomposition drops the dialog.
        DialogComponent(
            data = DialogData.AlertDialogData(
                title = stringResource(R.string.fidFlashPayAddCard_titrePopupSoldeFidelio),
                message = stringResource(R.string.fidFlashPayAddCard_messagePopupSoldeFidelio),
                confirmationText = stringResource(R.string.globalSurfaces_closeButton),
                onConfirmationClick = { isPopupInformationVisible = false }
            )
        )
    }
}
