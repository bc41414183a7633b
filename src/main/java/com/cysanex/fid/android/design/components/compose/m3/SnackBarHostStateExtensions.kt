package com.cysanex.fid.android.design.components.compose.m3

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import com.cysanex.fid.android.design.components.compose.Variant

/**
 * The receiver form of [showSnackBarWithTitle] that the screens call on their host state.
 */
suspend fun SnackbarHostState.showSnackBarWithTitle(
    title: String,
    message: String,
    variant: Variant,
    duration: SnackbarDuration = SnackbarDuration.Short,
): SnackbarResult = showSnackBarWithTitle(this, title, message, variant, duration)
