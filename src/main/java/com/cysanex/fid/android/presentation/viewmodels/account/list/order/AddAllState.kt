/*
 * Result of adding every listed product to the basket: all added, not all added, or failed.
 */
package com.cysanex.fid.android.presentation.viewmodels.account.list.order

sealed interface AddAllState {
    data object AllProductsAdded : AddAllState

    data object AllProductsNotAdded : AddAllState

    data class Error(val throwable: Throwable) : AddAllState
}
