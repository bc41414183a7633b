/*
 * Contract for adding a product to the shopping list: it takes a ShoppingListParam and yields
 * Kotlin Unit, so only completion matters.
 */
package com.cysanex.fid.android.domain.interactors.favorites.shoppinglist;

import com.cysanex.fid.android.domain.interactors.UseCaseWithParameter;
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListParam;

import kotlin.Unit;

public interface AddProductToShoppingListUseCase extends UseCaseWithParameter<ShoppingListParam, Unit> {
}
