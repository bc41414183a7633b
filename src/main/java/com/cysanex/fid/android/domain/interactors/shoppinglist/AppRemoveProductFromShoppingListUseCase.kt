package com.cysanex.fid.android.domain.interactors.shoppinglist

import app.favorite.model.ShoppingListParam
import app.flow.RemoveProductFromShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.user.RefreshUserInteractor
import com.cysanex.fid.android.domain.repositories.ShoppingListRepository
import javax.inject.Inject

class AppRemoveProductFromShoppingListUseCase @Inject constructor(
    private val repository: ShoppingListRepository,
    private val isUserConnectedUseCase: RefreshUserInteractor,
) : RemoveProductFromShoppingListUseCase {

    override suspend fun invoke(param: ShoppingListParam): Result<Unit> {
        // A failed connection check returns its own error before the repository is touched.
        isUserConnectedUseCase().getOrElse { e -> return Result.failure(e) }
        val result = repository.k(param)
        // d() runs only after k succeeds; the result of k is returned unchanged either way.
        if (result.isSuccess){
            repository.d()
        }
        return result
    }
}
