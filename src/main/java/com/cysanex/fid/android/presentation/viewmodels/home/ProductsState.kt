/*
 * Product list state with a separate uninitialized case, plus loading, empty and success cases.
 */
package com.cysanex.fid.android.presentation.viewmodels.home

import app.plp.model.PlpItemData

sealed interface ProductsState {

    /**
     * Being separate from loading lets a load that has not started be told apart from one in
     * progress.
     */
    data object ProductsUninitialized : ProductsState {

        override fun toString() = "Uninitialized"

    }

    data object ProductsLoading : ProductsState {

        override fun toString() = "Loading"

    }

    data object ProductsEmpty : ProductsState {

        override fun toString() = "Empty"

    }

    data class ProductsSuccess(val products: List<PlpItemData>) : ProductsState {

        override fun toString() = "Success(products=$products)"

    }

}
