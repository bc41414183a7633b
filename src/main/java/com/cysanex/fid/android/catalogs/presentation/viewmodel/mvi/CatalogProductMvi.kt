/*
 * Defines the MVI contract for a catalog product's favourite flag: intents toggle the flag or ask
 * for its value, and states carry that flag or are empty.
 */
package com.cysanex.fid.android.catalogs.presentation.viewmodel.mvi

import com.cysanex.fid.android.domain.models.catalog.productdetails.CatalogProduct
import com.cysanex.fid.android.shared.base.MVI

object CatalogProductMvi {

    sealed interface UserAction : MVI.Intent {
        data class ToggleFavorite(
            val product: CatalogProduct,
            val isFavorite: Boolean
        ) : UserAction

        data class CheckIfProductIsFavorite(
            val product: CatalogProduct,
        ) : UserAction
    }

    sealed interface UiState : MVI.State {
        data class IsFavoriteState(
            val isFavorite: Boolean
        ) : UiState

        /**
         * Singleton state that holds no favourite flag.
         */
        object EmptyState : UiState
    }

    sealed interface UiEvent : MVI.Event
}
