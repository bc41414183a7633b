/*
 * Passes the title, message and variant to the host state's showSnackBarWithTitle extension;
 * because it suspends, it must be called from a coroutine.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.screen

import androidx.compose.material3.SnackbarHostState
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.showSnackBarWithTitle

internal suspend fun showSnackbarAfterSheetHide(
	snackBarHostState: SnackbarHostState,
	snackbarTitle: String,
	snackbarMessage: String,
	snackbarVariant: Variant
) {
	snackBarHostState.showSnackBarWithTitle(snackbarTitle, snackbarMessage, snackbarVariant)
}
