/*
 * Adapts the shared snackbar component to a lambda that takes the host state and passes it
 * straight through.
 */
package com.cysanex.fid.android.account.presentation.ui.account

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import com.cysanex.fid.android.design.components.compose.SnackBarComponent

internal val snackbarHostContent: @Composable (SnackbarHostState) -> Unit = {
    SnackBarComponent(it)
}
