/*
 * Collects shopping-list updates and writes into the view model's loading state whether the list
 * contains this product, matching item gtin against the product id.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details

import com.cysanex.fid.android.domain.models.product.Product2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingList

class ShoppingListCollector(private val model: ProductDetailsViewModel,
                            private val product: Product2
) : FlowCollector<ShoppingList?>{

    /**
     * Called when the shopping list has been updated
     */
    suspend fun updateInShoppingList(shoppingList: ShoppingList?) {
        // A null list or null items gives false; a list whose items include gtin equal to
        // product.id gives true.
        model.loadingStateMutable.update { shoppingList?.items?.any { it.gtin == product.id } ?: false }
    }

    override suspend fun emit(value: ShoppingList?) {
        updateInShoppingList(value)
    }
}
