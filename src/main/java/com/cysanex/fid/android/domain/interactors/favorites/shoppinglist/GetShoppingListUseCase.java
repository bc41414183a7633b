/*
 * Contract for loading a ShoppingList; the RequestType the caller supplies is the sole input
 * passed through UseCaseWithParameter.
 */
package com.cysanex.fid.android.domain.interactors.favorites.shoppinglist;

import com.cysanex.fid.android.core.types.RequestType;
import com.cysanex.fid.android.domain.interactors.UseCaseWithParameter;
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingList;

public interface GetShoppingListUseCase extends UseCaseWithParameter<RequestType, ShoppingList> {

}
