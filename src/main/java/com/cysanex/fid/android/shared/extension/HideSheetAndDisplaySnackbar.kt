package com.cysanex.fid.android.shared.extension

import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarHostState
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.showSnackBarWithTitle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Hides the sheet when it is visible, then runs onSheetHidden and shows a titled snackbar, in that
 * order (the order the checkout and switch screens keep in their own private forms).
 */
fun CoroutineScope.hideSheetAndDisplaySnackbar(
    snackBarHostState: SnackbarHostState,
    sheetState: SheetState,
    snackbarMessage: String,
    snackbarTitle: String,
    snackbarVariant: Variant,
    onSheetHidden: () -> Unit,
) {
    launch { if (sheetState.isVisible) sheetState.hide() }
        .invokeOnCompletion {
            onSheetHidden()
            launch {
                showSnackBarWithTitle(snackBarHostState, snackbarTitle, snackbarMessage, snackbarVariant)
            }
        }
}
