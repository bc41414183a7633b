/*
 * Loads offer products for a list of GTINs and prepares them for a search result. Only the offer
 * fetch can make the result fail: its exception is passed on as-is. On success the products go
 * through filterAvailable, markInShoppingList and applyBasketQuantities in that order. The
 * shopping list and basket lookups turn their own failures into null, so those never fail the
 * call.
 */
package com.cysanex.fid.android.domain.interactors.product.search

import app.account4.AuthSession
import com.cysanex.fid.android.core.types.RequestType
import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.domain.interactors.basket.BasketDeleteInteractor
import com.cysanex.fid.android.domain.models.OfferProductDomain
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.repositories.OfferRepository
import app.favorite.model.ShoppingList
import javax.inject.Inject
import offers.applyBasketQuantities
import offers.filterAvailable
import offers.markInShoppingList
import account.mapping.SessionValidator
import app.flow.GetShoppingListUseCase

class LoadSearchWithListAllResultsUseCase @Inject constructor(
    private val productsRepository: OfferRepository,
    private val loginRepository: AuthSession,
    private val getShoppingListUseCase: GetShoppingListUseCase,
    private val synchronizeCurrentBasketUseCase: BasketDeleteInteractor,
) : SuspendUnaryFunction<LoadSearchWithListAllResultsUseCase.LoadSearchParam, Result<List<OfferProductDomain>>> {

    /**
     * A null basket makes the use case fetch the current basket itself. shoppingListRequestType
     * defaults to RequestType.NONE rather than null, so the shopping list is still requested
     * unless a caller passes null explicitly.
     */
    data class LoadSearchParam(
        val gtinList: List<String>,
        val hasFidCard: Boolean,
        val basket: Basket? = null,
        val shoppingListRequestType: RequestType? = RequestType.NONE,
    )

    override suspend fun invoke(param: LoadSearchParam): Result<List<OfferProductDomain>> {
        val products = productsRepository.getOfferList(param.gtinList, param.hasFidCard)
        if (products.isFailure) {
            // isFailure has just been checked, so exceptionOrNull is non-null here and the !!
            // cannot throw.
            return Result.failure(products.exceptionOrNull()!!)
        }

        /**
         * A null shopping list, whether skipped or failed, becomes an empty list, so no product is
         * matched against it.
         */
        val shoppingList = getShoppingList(param.shoppingListRequestType)?.getItemList()
            ?: emptyList()
        /**
         * The emptyList fallback is never reached, because failures have already returned above.
         */
        val productsList = products.getOrElse { emptyList() }.filterAvailable().markInShoppingList(shoppingList)

        // Without a basket in the param, the current basket is synchronized and used instead
        return Result.success(
            productsList.applyBasketQuantities(
                param.basket ?: synchronizeCurrentBasketUseCase().getOrNull()
            )
        )
    }

    // The shopping list is only loaded for a valid session and a given request type
    private suspend fun getShoppingList(shoppingListRequestType: RequestType?): ShoppingList? =
        if (SessionValidator.isValid(loginRepository.getAuthState()) && shoppingListRequestType != null) {
            // Any failure from the shopping list use case is dropped here and becomes null instead
            // of an error.
            getShoppingListUseCase(shoppingListRequestType).getOrNull()
        } else {
            null
        }
}
