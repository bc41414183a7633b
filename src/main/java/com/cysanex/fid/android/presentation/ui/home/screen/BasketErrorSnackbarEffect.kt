/*
 * Shows an error snackbar for a basket failure, with a shared generic title and a detail message
 * taken from the given error type.
 */
package com.cysanex.fid.android.presentation.ui.home.screen

import android.content.Context

import androidx.compose.material3.SnackbarHostState

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.showCustomSnackbar
import com.cysanex.fid.android.product.presentation.ui.list.BasketErrorDelegateType

internal suspend fun basketErrorSnackbarEffect(
    context: Context,
    type: BasketErrorDelegateType,
    snackbarHostState: SnackbarHostState
) {
    val title = context.getString(R.string.general_an_error_occurred)
    // The caller must pass the SnackBar variant, because any other subtype makes this cast throw.
    val message = context.getString((type as BasketErrorDelegateType.SnackBar).message)
    // The generic title goes into the main message slot and the type-specific text into the
    // extended message.
    snackbarHostState.showCustomSnackbar(
        message = title,
        variant = Variant.Error,
        extendedMessage = message
    )
}
