/*
 * Shows an error snackbar whose text is the string resource carried by a basket failure.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout.screen

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import com.cysanex.fid.android.domain.exceptions.BasketThrowable
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.showSnackBarWithTitle

/**
 * The throwable must be a BasketThrowable; any other type makes the cast throw ClassCastException
 * before any snackbar appears.
 */
internal suspend fun showBasketError(
    snackbarHostState: SnackbarHostState,
    context: Context,
    throwable: Throwable
) = showSnackBarWithTitle(
    state = snackbarHostState,
    title = "",
    message = context.getString((throwable as BasketThrowable).error.resourceId),
    variant = Variant.Error
)
