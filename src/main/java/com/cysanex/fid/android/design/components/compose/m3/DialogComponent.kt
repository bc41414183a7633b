/*
 * Renders the two kinds of dialog described by DialogData as Material 3 alert dialogs with shared
 * styling: a centered semibold title, a start-aligned message in bodyMediumBold, both in
 * ColorPalette.color50, and the theme's extraLarge corner shape. Each button forwards its click to
 * a callback held in the data object, and the dialog stays on screen until the caller stops
 * composing it. The previews wrap each dialog in oneAppThemeM3 so that MaterialTheme values
 * resolve from that theme.
 */
package com.cysanex.fid.android.design.components.compose.m3

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.design.components.compose.ButtonType
import com.cysanex.fid.android.design.components.compose.DialogData
import com.cysanex.fid.android.design.components.compose.SmallButton
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.material3.Typography.bodyMediumBold
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3

/**
 * Shows a single-button dialog whose confirm button is a Tertiary SmallButton labelled with
 * confirmationText that invokes onConfirmationClick.
 */
@Composable
fun AlertDialogComponent(data: DialogData.AlertDialogData) {
    // Read during composition because MaterialTheme.shapes comes from the enclosing theme, so the
    // corner radius follows whatever theme wraps this call.
    val shape = MaterialTheme.shapes.extraLarge

    // The empty onDismissRequest means a back press or a tap outside the dialog does nothing, so
    // the dialog remains until the caller removes it, for example after a button callback.
    AlertDialog(
        onDismissRequest = {},
        confirmButton = {
            SmallButton(
                type = ButtonType.Tertiary,
                onClick = { data.onConfirmationClick.invoke() },
                text = data.confirmationText
            )
        },
        title = {
            Text(
                text = data.title,
                textAlign = TextAlign.Center,
                color = ColorPalette.color50,
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold,
                modifier = Modifier.fillMaxWidth()
            )
        },
        text = {
            Text(
                text = data.message,
                color = ColorPalette.color50,
                textAlign = TextAlign.Start,
                style = bodyMediumBold
            )
        },
        shape = shape
    )
}

/**
 * Same layout as AlertDialogComponent, plus a dismiss button that shows cancellationText and
 * invokes onCancellationClick; the title here is 18sp instead of 20sp.
 */
@Composable
fun ConfirmationDialogComponent(data: DialogData.ConfirmationDialogData) {
    val shape = MaterialTheme.shapes.extraLarge

    // Dismiss requests are ignored here too, so the dialog disappears when the caller stops
    // composing it after either callback.
    AlertDialog(
        onDismissRequest = {},
        confirmButton = {
            SmallButton(
                type = ButtonType.Tertiary,
                onClick = { data.onConfirmationClick.invoke() },
                text = data.confirmationText
            )
        },
        dismissButton = {
            SmallButton(
                type = ButtonType.Tertiary,
                onClick = { data.onCancellationClick.invoke() },
                text = data.cancellationText
            )
        },
        title = {
            Text(
                text = data.title,
                textAlign = TextAlign.Center,
                color = ColorPalette.color50,
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
                modifier = Modifier.fillMaxWidth()
            )
        },
        text = {
            Text(
                text = data.message,
                color = ColorPalette.color50,
                textAlign = TextAlign.Start,
                style = bodyMediumBold
            )
        },
        shape = shape
    )
}

/**
 * With fillMaxWidth and TextAlign.Center, this long title wraps onto lines that are centered
 * across the dialog's width.
 */
@Preview
@Composable
private fun AlertDialogComponentPreview() {
    oneAppThemeM3 {
        AlertDialogComponent(
            DialogData.AlertDialogData(
                title = "Are you sure you want to delete this item?",
                message = "A new mandate is ongoing and your request might not been able to succeed if you accept this transition.",
                confirmationText = "OK"
            )
        )
    }
}

/**
 * In the Material 3 button row, the dismiss button (Cancel) is placed before the confirm button
 * (Confirm).
 */
@Preview
@Composable
private fun ConfirmationDialogComponentPreview() {
    oneAppThemeM3 {
        ConfirmationDialogComponent(
            DialogData.ConfirmationDialogData(
                title = "Are you sure you want to delete this item?",
                message = "A new mandate is ongoing and your request might not been able to succeed if you accept this transition.",
                confirmationText = "Confirm",
                cancellationText = "Cancel"
            )
        )
    }
}
