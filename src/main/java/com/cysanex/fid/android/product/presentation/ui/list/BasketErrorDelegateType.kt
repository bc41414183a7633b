/*
 * A closed set of reactions that the basket error mapper can return, so callers can handle them
 * exhaustively with when.
 */
package com.cysanex.fid.android.product.presentation.ui.list

import androidx.annotation.StringRes
import androidx.compose.runtime.Stable

import com.cysanex.fid.android.design.components.compose.Variant

sealed interface BasketErrorDelegateType {
    @Stable
    data object NavigateToSignIn : BasketErrorDelegateType

    /**
     * Carries a string resource id and the variant that sets how severe the message looks.
     */
    @Stable
    data class SnackBar(
        @StringRes val message: Int, val variant: Variant
    ) : BasketErrorDelegateType

    @Stable
    data object NavigateToServiceSelection : BasketErrorDelegateType
}
