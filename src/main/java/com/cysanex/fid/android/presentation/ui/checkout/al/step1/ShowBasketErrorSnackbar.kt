/*
 * Turns a basket throwable into an Error-variant snackbar whose message is the localized text for
 * the error's resource id; it must be called from a coroutine.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step1

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import com.cysanex.fid.android.domain.exceptions.BasketThrowable
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.showSnackBarWithTitle

suspend fun showBasketErrorSnackbar(
    snackbarHostState: SnackbarHostState,
    context: Context,
    throwable: Throwable
) {
    // Requires a BasketThrowable; any other Throwable makes the cast throw before anything is
    // shown.
    val basketError = (throwable as BasketThrowable).error
    val alertMessage = context.getString(basketError.resourceId)
    snackbarHostState.showSnackBarWithTitle(
        title = "",
        message = alertMessage,
        variant = Variant.Error
    )
}
