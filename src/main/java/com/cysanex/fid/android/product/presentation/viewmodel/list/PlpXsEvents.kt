/*
 * Sealed event type whose only case, BasketError, wraps a BasketErrorDelegateType.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.list

import com.cysanex.fid.android.product.presentation.ui.list.BasketErrorDelegateType

sealed interface PlpXsEvents {
    data class BasketError(val basketError: BasketErrorDelegateType) : PlpXsEvents
}
