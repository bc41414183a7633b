/*
 * Wraps the shared snackbar component in a named composable that renders snackbars posted to the
 * supplied SnackbarHostState.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common.screen

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import com.cysanex.fid.android.design.components.compose.SnackBarComponent

object Payment4xSnackbarHostSlot {
    @Composable
    fun drawSnackbarHost(snackbarHostState: SnackbarHostState) {
        SnackBarComponent(snackbarHostState = snackbarHostState)
    }
}
