/*
 * Closed set of basket-error outcomes: two navigation targets, or a snackbar with a string
 * resource id and Variant.
 */
package com.cysanex.fid.android.shared.products.presentation

import com.cysanex.fid.android.design.components.compose.Variant

sealed interface BasketErrorDelegateType {

    data object NavigateToSignIn : BasketErrorDelegateType

    data object NavigateToServiceSelection : BasketErrorDelegateType

    data class SnackBar(val message: Int, val variant: Variant) : BasketErrorDelegateType
}
