/*
 * Shows a basket error in an error-variant snackbar, with message text looked up from the string
 * resource attached to the error.
 */
package com.cysanex.fid.android.presentation.ui.checkout.step1

import android.content.Context

import androidx.compose.material3.SnackbarHostState

import com.cysanex.fid.android.domain.exceptions.BasketThrowable
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.showSnackBarWithTitle

suspend fun showBasketErrorSnackbar(snackbarHostState: SnackbarHostState, context: Context, throwable: Throwable) {
    // The throwable must be a BasketThrowable; any other type makes this cast throw
    // ClassCastException before a snackbar is shown.
    context.getString((throwable as BasketThrowable).error.resourceId).let {
        snackbarHostState.showSnackBarWithTitle("", it, Variant.Error)
    }
}
