/*
 * Adapts SnackBarComponent to a composable lambda that takes a SnackbarHostState and passes it
 * straight through unchanged.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step1

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import com.cysanex.fid.android.design.components.compose.SnackBarComponent

internal val SnackBarComposable: @Composable (SnackbarHostState) -> Unit = {
        SnackBarComponent(it)
}
