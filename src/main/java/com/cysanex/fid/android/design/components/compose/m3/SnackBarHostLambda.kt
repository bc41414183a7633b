/*
 * An expression-bodied composable that forwards the host state to SnackBarComponent as its state
 * argument.
 */
package com.cysanex.fid.android.design.components.compose.m3

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

@Composable
internal fun SnackBarHostLambda(snackbarHostState: SnackbarHostState): Unit = SnackBarComponent(
    state = snackbarHostState
)
