/*
 * Shows a custom snackbar for a basket error, resolving its message resource through the given
 * Context. The caller must pass a SnackBar type, because any other type makes the cast throw.
 */
package com.cysanex.fid.android.promotion.presentation.screens

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import com.cysanex.fid.android.design.components.compose.m3.showCustomSnackbar
import com.cysanex.fid.android.product.presentation.ui.list.BasketErrorDelegateType

internal suspend fun showBasketErrorSnackBar(
    snackBarHostState: SnackbarHostState,
    context: Context,
    type: BasketErrorDelegateType
) {
    // After the cast, `type` is smart-cast, so `variant` is read without a second cast.
    snackBarHostState.showCustomSnackbar(
        message = context.getString((type as BasketErrorDelegateType.SnackBar).message),
        variant = type.variant
    )
}
