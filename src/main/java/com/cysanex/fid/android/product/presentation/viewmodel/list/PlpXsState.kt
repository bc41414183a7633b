/*
 * Models four list states, of which only ProductList carries data: its ProductListType.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.list

sealed interface PlpXsState {
    data class ProductList(val productsType: ProductListType) : PlpXsState

    data object EmptyList : PlpXsState

    data object Loading : PlpXsState

    data object Error : PlpXsState
}
