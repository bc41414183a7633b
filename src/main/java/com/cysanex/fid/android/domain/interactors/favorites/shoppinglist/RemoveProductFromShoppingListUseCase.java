/*
 * Removes a product from the shopping list. It takes the same ShoppingListParam as the add use
 * case and returns Unit.
 */
package com.cysanex.fid.android.domain.interactors.favorites.shoppinglist;

import com.cysanex.fid.android.domain.interactors.UseCaseWithParameter;
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListParam;

import kotlin.Unit;

public interface RemoveProductFromShoppingListUseCase extends UseCaseWithParameter<ShoppingListParam, Unit> {
}
