/*
 * Outcomes of a basket failure: navigate to sign-in or service selection, or show a snackbar built
 * from a string resource and a variant.
 */
package com.cysanex.fid.android.product.presentation.ui.list

import com.cysanex.fid.android.design.components.compose.Variant

sealed interface BasketError {
    data object NavigateToSignIn : BasketError

    data object NavigateToServiceSelection : BasketError

    data class SnackBar(
        val message: Int,
        val variant: Variant,
    ) : BasketError
}
