/*
 * Declares a use case that takes a Gtin and a shopping-list flag and returns a list of strings.
 */
package com.cysanex.fid.android.domain.interactors.favorites.shoppinglist

import com.cysanex.fid.android.domain.interactors.UseCaseWithParameter
import com.cysanex.fid.android.domain.models.product.Gtin

interface UpdateProductFromShoppingListUseCase :
    UseCaseWithParameter<UpdateProductFromShoppingListUseCase.Params, List<String>> {

    data class Params(val gtin: Gtin, val isInShoppingList: Boolean)
}
