/*
 * Shows an error snackbar with the response-code message, built the same way as in
 * showResponseError.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout.screen

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.showSnackBarWithTitle
import com.cysanex.fid.android.shared.io.ResponseThrowable

/**
 * The as? cast yields null instead of throwing, so a missing cause or one that is not a
 * ResponseThrowable formats the message with code 0.
 */
internal suspend fun showResponseErrorFallback(
    snackbarHostState: SnackbarHostState,
    context: Context,
    throwable: Throwable
) = showSnackBarWithTitle(
    state = snackbarHostState,
    title = "",
    message = context.getString(
        R.string.error_response_message,
        (throwable.cause as? ResponseThrowable)?.code ?: 0
    ),
    variant = Variant.Error
)
