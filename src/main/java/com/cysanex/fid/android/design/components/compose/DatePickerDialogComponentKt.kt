/*
 * Shows a themed Material 3 date picker dialog; OK passes the picked date to onDateChanged and
 * then calls onDismiss, while Cancel or an outside dismiss only calls onDismiss.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.background
import androidx.compose.material3.Button
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3

@Composable
fun DatePickerDialogComponent(onDateChanged: (Long?) -> Unit, onDismiss: () -> Unit) {
    // Created without an initial date, so selectedDateMillis stays null until the user picks one;
    // remember keeps the selection across recompositions.
    val datePickerState = rememberDatePickerState()

    oneAppThemeM3 {
        DatePickerDialog(
            onDismissRequest = { onDismiss() },
            confirmButton = {

                Button(onClick = {
                    onDateChanged(datePickerState.selectedDateMillis)
                    onDismiss()
                })
                {
                    Text("OK")
                }
            },
            dismissButton = {
                Button(onClick = { onDismiss() })
                {
                    Text("Cancel")
                }
            },
        ) {
            DatePicker(
                state = datePickerState, modifier = Modifier.background(ColorPalette.color23)
            )
        }
    }
}
