package com.cysanex.fid.android.design.components.compose

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.design.components.compose.m3.AlertDialogComponent
import com.cysanex.fid.android.design.components.compose.m3.ConfirmationDialogComponent

/** The dialog for the data given: one button for an alert, two for a confirmation. */
@Composable
fun DialogComponent(data: DialogData) = when (data) {
    is DialogData.AlertDialogData -> AlertDialogComponent(data)
    is DialogData.ConfirmationDialogData -> ConfirmationDialogComponent(data)
}
