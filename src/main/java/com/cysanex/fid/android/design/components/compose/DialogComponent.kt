/*
 * Renders dialog data objects as Material 3 alert dialogs that share one look: a bold, centered
 * titleLarge title and a start-aligned bodyMedium message, both colored with
 * ColorPalette.getColor50(), in an extraLarge shape. The alert variant shows one tertiary small
 * button, and the confirmation variant adds a second one in the dismiss slot. Texts and click
 * handlers come from the data object's read accessors, and each handler is fetched and run only
 * when its button is tapped.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.oneAppTheme

/**
 * Shows a single confirm button; readOnConfirmationClick returns a function, and the second pair
 * of parentheses calls it inside the click lambda.
 */
@Composable
internal fun AlertDialogComponent(data: DialogComponent.AlertDialog) {
    // The title's fillMaxWidth is what lets TextAlign.Center center it across the dialog; a
    // content-width Text would show no centering.
    AlertDialog(
        // Dismiss requests are ignored; the dialog closes only through its button.
        onDismissRequest = {},
        confirmButton =  { smallButton(data.readConfirmationText(), buttonType = ButtonType.Tertiary) { data.readOnConfirmationClick()()} },
        title = {
            Text(
                text = data.readTitle(),
                modifier = Modifier
                    .fillMaxWidth(),
                color = ColorPalette.getColor50(),
                fontWeight = androidx.compose.ui.text.font.FontWeight.Bold,
                textAlign =  TextAlign.Center,
                style = MaterialTheme.typography.titleLarge)
        },
        text = { Text(text = data.readMessage(), color = ColorPalette.getColor50(), textAlign = TextAlign.Start, style = MaterialTheme.typography.bodyMedium) },
        shape = MaterialTheme.shapes.extraLarge
    )
}

@Preview
@Composable
private fun AlertDialogComponentPreview() {
    oneAppTheme {
        AlertDialogComponent(DialogComponent.AlertDialog(text = "Alert title!", message = "Alert message...", onClick = {}))
    }
}

/**
 * Same layout as AlertDialogComponent, plus a dismissButton that AlertDialog places beside the
 * confirm button, wired to the cancellation text and readOnCancellationClick.
 */
@Composable
internal fun ConfirmationDialogComponent(data: DialogComponent.ConfirmationDialog) {
    AlertDialog(
        // Dismiss requests are ignored; the dialog closes only through its buttons.
        onDismissRequest = {},
        confirmButton =  { smallButton(data.readConfirmationText(), buttonType = ButtonType.Tertiary) { data.readOnConfirmationClick()()} },
        dismissButton = { smallButton(data.readCancellationText(), buttonType = ButtonType.Tertiary) { data.readOnCancellationClick()()} },
        title = {
            Text(
                text = data.readTitle(),
                modifier = Modifier
                    .fillMaxWidth(),
                color = ColorPalette.getColor50(),
                fontWeight = androidx.compose.ui.text.font.FontWeight.Bold,
                textAlign =  TextAlign.Center,
                style = MaterialTheme.typography.titleLarge)
        },
        text = { Text(text = data.readMessage(), color = ColorPalette.getColor50(), textAlign = TextAlign.Start, style = MaterialTheme.typography.bodyMedium) },
        shape = MaterialTheme.shapes.extraLarge
    )
}

@Preview
@Composable
private fun ConfirmationDialogComponentPreview() {
    oneAppTheme {
        // Both callbacks are no-ops, so tapping either button in the preview does nothing.
        ConfirmationDialogComponent(
            DialogComponent.ConfirmationDialog(
                text = "Confirmation title!",
                message = "Confirmation message...",
                buttonLeftText = "No, thx",
                buttonRightText = "Yep!",
                onCancelClick = { },
                onOkClick = { }
            )
        )
    }
}
