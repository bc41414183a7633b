/*
 * Builds a product list result by fetching products from the repository and, for a logged-in user,
 * adding shopping list items and the current basket before mapping everything into a presentation
 * model. invoke first resolves the facility service id and slot id, then calls the repository, and
 * stops with that failure if the call fails. Failed shopping list or basket lookups never fail the
 * result; they become an empty list or null. Each helper queries the login token or the service
 * selection on every call, and the class keeps no mutable state.
 */
package com.cysanex.fid.android.domain.interactors.product.list

import com.cysanex.fid.android.account.data.entities.extentions.isLoggedIn
import com.cysanex.fid.android.account.data.repositories.LoginRepository
import com.cysanex.fid.android.core.types.RequestType
import com.cysanex.fid.android.domain.interactors.ProductListUseCase
import com.cysanex.fid.android.domain.interactors.basket.RetrieveBasketFromCacheUseCase
import com.cysanex.fid.android.domain.interactors.basket.SynchronizeCurrentBasketUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.GetShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.service.ServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.slot.GetSlotSliceUseCase
import com.cysanex.fid.android.domain.models.ProductListFilter
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingList
import com.cysanex.fid.android.domain.repositories.ProductsRepository
import com.cysanex.fid.android.presentation.models.FacetModel
import com.cysanex.fid.android.presentation.models.ProductListResultModel
import com.cysanex.fid.android.presentation.models.SortModel
import com.cysanex.fid.android.presentation.models.mapper.ProductListResultModelMapper
import com.cysanex.fid.android.shared.util.ServiceUtil
import javax.inject.Inject

class GetProductListUseCase @Inject constructor(
    private val productsRepository: ProductsRepository,
    private val productsResultModelDataMapper: ProductListResultModelMapper,
    private val getShoppingListUseCase: GetShoppingListUseCase,
    private val synchronizeCurrentBasketUseCase: SynchronizeCurrentBasketUseCase,
    private val retrieveBasketFromCacheUseCase: RetrieveBasketFromCacheUseCase,
    private val loginRepository: LoginRepository,
    private val getSlotSliceUseCase: GetSlotSliceUseCase,
    private val getServiceSelectionUseCase: ServiceSelectionUseCase
) : ProductListUseCase<GetProductListUseCase.Params, ProductListResultModel> {

    /**
     * Returns null unless the user is logged in and a service with a non-null id is selected. Then
     * ONLINE synchronizes the basket, OFFLINE reads the cached one, and NONE or null gives null.
     */
    suspend fun getBasketList(requestType: RequestType?): Result<Basket>? {
        if (loginRepository.getToken().isLoggedIn()) {
            // A failed service selection is treated the same as having no selected service.
            val serviceResponse = getServiceSelectionUseCase().getOrNull()
            if (serviceResponse?.serviceId != null) {
                return when (requestType) {
                    RequestType.ONLINE -> synchronizeCurrentBasketUseCase()
                    RequestType.OFFLINE -> retrieveBasketFromCacheUseCase()
                    else -> null
                }
            }
        }
        return null
    }

    /**
     * Used only when Params gives no facilityServiceId; a failed selection lookup passes a null
     * serviceId to ServiceUtil.
     */
    suspend fun getFacilityServiceId(): String? {
        val serviceModel = getServiceSelectionUseCase().getOrNull()
        return ServiceUtil.getFacilityServiceId(serviceId = serviceModel?.serviceId)
    }

    /**
     * Any non-null request type, including NONE, is forwarded to the use case when logged in; a
     * failed result becomes null.
     */
    suspend fun getShoppingList(requestType: RequestType?): ShoppingList? {
        if (loginRepository.getToken()
                .isLoggedIn() && requestType != null
        ) {
            return getShoppingListUseCase(requestType).getOrNull()
        }
        return null
    }

    override suspend fun invoke(params: Params): Result<ProductListResultModel> {
        val hasFidCart = params.hasFidCard
        val facilityServiceId = params.facilityServiceId ?: getFacilityServiceId()
        // When the slot slice lookup fails or yields null, the fixed slot id "1A" is sent instead.
        val slotId = getSlotSliceUseCase().getOrNull() ?: "1A"

        val productList = productsRepository.getProducts(
            hasFidCard = hasFidCart,
            facilityServiceId = facilityServiceId,
            slotId = slotId,
            productListFilter = params.filter,
            startResult = params.startResult,
            lastResultSize = params.productSize,
            queryId = params.queryId,
            queryGroup = params.queryGroup,
            searchedText = params.searchedText,
            sortOrder = params.sortOrder,
            facets = params.facets,
            filterParams = params.filterParams,
            isPromo = params.isPromo
        ).getOrElse {
            // This returns from invoke itself, so on a repository failure no shopping list or
            // basket lookups run.
            return Result.failure(it)
        }
        // With the default NONE, a logged-in user still triggers the shopping list call; a null
        // list or null items gives the mapper an empty list.
        val shoppingList = params.shoppingListRequestType.let {
            getShoppingList(it)?.items
        } ?: emptyList()
        // A basket failure is swallowed by getOrNull, so the mapper gets a null basket rather than
        // the whole call failing.
        val basket =
            params.basketRequestType.let { getBasketList(it)?.getOrNull() }
        // An exception from the mapper or from the cast to ProductListResultModel is caught and
        // returned as a failure.
        return try {
            Result.success(
                productsResultModelDataMapper.map(
                    ProductListResultModelMapper.ProductListResultInput(
                        productListResult = productList,
                        shoppingList = shoppingList,
                        basket = basket
                    )
                ) as ProductListResultModel
            )
        } catch (exception: java.lang.Exception) {
            Result.failure(exception)
        }
    }

    /**
     * productSize reaches the repository as lastResultSize. Both request types default to NONE,
     * which skips the basket but not the shopping list.
     */
    data class Params(
        val hasFidCard: Boolean,
        val startResult: Int,
        val productSize: Int? = null,
        val queryId: String? = null,
        val queryGroup: String? = null,
        val searchedText: String? = null,
        val sortOrder: SortModel? = null,
        val facets: List<FacetModel>? = null,
        val filter: List<ProductListFilter>,
        val filterParams: Pair<String, String>? = null,
        val basketRequestType: RequestType? = RequestType.NONE,
        val shoppingListRequestType: RequestType? = RequestType.NONE,
        val isPromo: Boolean = false,
        val facilityServiceId: String? = null
    )
}
