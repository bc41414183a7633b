/*
 * Shows a snackbar whose title, message and Variant are all supplied by the caller at
 * construction, running as a suspend function of a CoroutineScope. Unlike the step-3 success
 * snackbar, nothing is read from resources here, so the strings must already be resolved.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step3

import androidx.compose.material3.SnackbarHostState
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.showSnackBarWithTitle
import kotlinx.coroutines.CoroutineScope

internal class HideSheetSnackbarAction(
    private val snackBarHostState: SnackbarHostState,
    private val snackbarTitle: String,
    private val snackbarMessage: String,
    private val snackbarVariant: Variant
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        snackBarHostState.showSnackBarWithTitle(
            title = snackbarTitle,
            message = snackbarMessage,
            variant = snackbarVariant
        )
    }
}
