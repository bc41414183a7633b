/*
 * Removes a shopping-list product identified by its Gtin and returns Unit. It is marked deprecated
 * in favour of the variant that takes a ShoppingListParam.
 */
package com.cysanex.fid.android.domain.interactors.favorites.shoppinglist;

import com.cysanex.fid.android.domain.interactors.UseCaseWithParameter;
import com.cysanex.fid.android.domain.models.product.Gtin;

import kotlin.Deprecated;
import kotlin.Unit;

@Deprecated(message = "Use RemoveProductFromShoppingListUseCase instead")
public interface RemoveProductFromShoppingListByGtinUseCase extends UseCaseWithParameter<Gtin, Unit> {
}
