/*
 * Events sent from the alternative products bottom sheet to its handler. Singleton objects stand
 * for actions that carry no data, and data classes carry the product, error or quantity details
 * that action needs.
 */
package com.cysanex.fid.android.product.presentation.ui.bottomsheet.alternative

import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductPlp

sealed interface AlternativeProductsEvent {
    object OnReload : AlternativeProductsEvent
    object OnRetry : AlternativeProductsEvent

    data class OnUpdateError(val throwable: Throwable) : AlternativeProductsEvent

    object OnDismiss : AlternativeProductsEvent

    data class OnAtcPressed(val product: ProductPlp) : AlternativeProductsEvent

    /**
     * isInShoppingList travels with the product so the handler knows the current favorite state.
     */
    data class OnFavoritePressed(val product: ProductPlp, val isInShoppingList: Boolean) :
            AlternativeProductsEvent

    /**
     * Bundles the gtin and currentQuantity with position and initialProduct for the handler.
     */
    data class OnQuantityPressed(
        val gtin: Gtin,
        val currentQuantity: Int,
        val position: Int,
        val initialProduct: ProductPlp,
    ) : AlternativeProductsEvent
}
