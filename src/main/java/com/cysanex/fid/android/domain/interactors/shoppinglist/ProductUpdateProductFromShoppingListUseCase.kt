/*
 * Toggles one product, keyed by GTIN, in the signed-in user's shopping list and returns the list's
 * GTINs afterwards. The login check runs first, then an add or a remove chosen by
 * isInShoppingList, then a fetch of the whole list.
 */
package com.cysanex.fid.android.domain.interactors.shoppinglist

import com.cysanex.fid.android.account.domain.extension.isConnected
import com.cysanex.fid.android.account.domain.repositories.LoginRepository
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.UpdateProductFromShoppingListUseCase
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListParam
import com.cysanex.fid.android.domain.repositories.ShoppingListRepository
import com.cysanex.fid.android.shared.io.RequireSignInThrowable
import javax.inject.Inject

class ProductUpdateProductFromShoppingListUseCase @Inject constructor(
    private val shoppingListRepository: ShoppingListRepository,
    private val loginRepository: LoginRepository
) : UpdateProductFromShoppingListUseCase {

    override suspend operator fun invoke(params: UpdateProductFromShoppingListUseCase.Params): Result<List<String>> {
        // When the user is not connected, the use case fails with RequireSignInThrowable before
        // any repository call.
        if (loginRepository.isConnected().not()) return Result.failure(RequireSignInThrowable())

        // isInShoppingList describes the current state, so false leads to an add and true leads to
        // a remove.
        if (params.isInShoppingList.not()) {
            shoppingListRepository.addProductToShoppingList(
                ShoppingListParam(
                    params.gtin
                )
            ).onFailure {
                // An add or remove failure is returned as is, and the list is not fetched.
                return Result.failure(it)
            }
        } else {
            shoppingListRepository.removeProductFromShoppingList(
                    ShoppingListParam(
                        params.gtin
                    )
                ).onFailure {
                    return Result.failure(it)
                }
            }
            // Example: if the fetched list holds items with GTINs "a" and "b", the result is
            // success(["a", "b"]). A failed fetch passes its error through.
            return shoppingListRepository.fetchShoppingList().fold(
                onSuccess = {
                    Result.success(it.items.map { it.gtin })
                },
                onFailure = {
                    Result.failure(it)
                }
            )
    }
}
