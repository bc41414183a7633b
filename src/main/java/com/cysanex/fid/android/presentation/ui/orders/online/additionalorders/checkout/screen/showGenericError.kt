/*
 * Shows an error snackbar with a fixed something-went-wrong message.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout.screen

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.showSnackBarWithTitle

/**
 * Takes no throwable, so every call shows the same text, read from resources through the context.
 */
internal suspend fun showGenericError(
    snackbarHostState: SnackbarHostState,
    context: Context
) = showSnackBarWithTitle(
    state = snackbarHostState,
    title = "",
    message = context.getString(R.string.something_went_wrong_text),
    variant = Variant.Error
)
