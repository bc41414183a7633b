/*
 * Displays an error text in a snack bar through the shared titled snack bar helper, using the
 * Error variant.
 */
package com.cysanex.fid.android.service.presentation.ui.selection

import androidx.compose.material3.SnackbarHostState

import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.showSnackBarWithTitle

/**
 * Declared suspend, so callers must run it inside a coroutine.
 */
internal suspend fun showErrorSnackBar(
    snackBarHostState: SnackbarHostState,
    error: String,
) = snackBarHostState.showSnackBarWithTitle(
    title = "",
    message = error,
    variant = Variant.Error,
)
