/*
 * Displays a titled informational snack bar with the Info variant and long duration.
 * ActiveServiceSwitchScreenSlotAction launches it in its coroutine scope when a slot is reserved.
 */
package com.cysanex.fid.android.service.presentation.ui.selection

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState

import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.showSnackBarWithTitle

/**
 * The title and message are passed unchanged to the helper.
 */
internal suspend fun showInfoSnackBar(
    snackBarHostState: SnackbarHostState,
    snackBarTitle: String,
    snackBarMsg: String,
) =
    snackBarHostState.showSnackBarWithTitle(
        title = snackBarTitle,
        message = snackBarMsg,
        variant = Variant.Info,
        duration = SnackbarDuration.Long,
    )
