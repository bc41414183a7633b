/*
 * Shows a basket error message in a custom snackbar whose style comes from the error type's
 * variant.
 */
package com.cysanex.fid.android.presentation.ui.account.list.shopping

import androidx.compose.material3.SnackbarHostState

import com.cysanex.fid.android.design.components.compose.m3.showCustomSnackbar
import com.cysanex.fid.android.product.presentation.ui.list.BasketErrorDelegateType

internal suspend fun showBasketErrorSnackbar(
    snackbarHostState: SnackbarHostState,
    message: String,
    type: BasketErrorDelegateType
) {
    // Only the SnackBar type carries a variant, so passing either navigation type makes this cast
    // throw.
    val variant = (type as BasketErrorDelegateType.SnackBar).variant

    snackbarHostState.showCustomSnackbar(message, variant)
}
