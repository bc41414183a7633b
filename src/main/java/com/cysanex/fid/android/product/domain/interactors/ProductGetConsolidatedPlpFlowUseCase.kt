package com.cysanex.fid.android.product.domain.interactors

import app.basket2.ProductListUseCase
import app.basket2.ProductSearchUseCase
import app.favorite.model.ShoppingList
import app.flow.FlowProducer
import app.plp.model.PlpItemData
import app.remoteconfig.RemoteConfigEnabledUseCase
import app.search.model.FacetSelection
import app.search.model.SortField
import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketGtinsUseCase
import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketListUseCase
import com.cysanex.fid.android.domain.models.ModelMarker
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductListParam
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import com.cysanex.fid.android.shared.paging.transform
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.Flow as i_2
import kotlinx.coroutines.flow.map
import paging.MediatorState
import paging.PagingData

class ProductGetConsolidatedPlpFlowUseCase @Inject constructor(
    private val getPlpFlowUseCase: ProductSearchUseCase,
    private val addMarketingElementsToPlpUseCase: AddMarketingElementsToPlpUseCase,
    private val observeShoppingListUseCase: FlowProducer,
    private val observeListBasketUseCase: ObserveBasketListUseCase,
    private val observeSyncingInBasketUseCase: ObserveBasketGtinsUseCase,
    private val checkRemoteConfigUseCase: RemoteConfigEnabledUseCase
) : ProductListUseCase {

    /**
     * A single "score" field returns true. A list of "score" and "price" returns false, as does an
     * empty list.
     */
    private fun isScoreSortOnly(sortFields: List<SortField>): Boolean {
        return sortFields.size == 1 && sortFields.single().field == "score"
    }

    override suspend fun invoke(
        params: ProductListParam,
        facetSelection: FacetSelection?,
        hasErrorFlow: i_2<MediatorState>?
    ): Flow<PagingData<ModelMarker>> {
        val flow = getPlpFlowUseCase(params, facetSelection, hasErrorFlow)

        val flowPlpWithData = flow.toPlpItemData(params)

        val flowPlpWithMarketingElements =
            if (shouldAddMarketingElements(params, facetSelection)) {
                flowPlpWithData.withMarketingElements(params, facetSelection)
            } else {
                flowPlpWithData.withoutMarketingElements()
            }

        return flowPlpWithMarketingElements.getConsolidatedFlow()
    }

    /**
     * combine emits only after all four flows have emitted once, so nothing reaches the screen
     * until the basket, shopping-list and syncing-GTIN flows produce a first value. After that, a
     * change in any of them re-applies user state to the latest page data without fetching
     * products again.
     */
    private suspend fun Flow<PagingData<ModelMarker>>.getConsolidatedFlow(): Flow<PagingData<ModelMarker>> =
        combine(
            this,
            observeShoppingListUseCase(),
            observeListBasketUseCase(),
            observeSyncingInBasketUseCase()
        ) { pagingData, shoppingList, baskets, gtins ->
            onChange(pagingData, shoppingList, baskets, gtins)
        }

    private fun onChange(
        pagingData: PagingData<ModelMarker>,
        shoppingList: ShoppingList?,
        baskets: List<Basket>?,
        gtins: Set<Gtin>
    ): PagingData<ModelMarker> {
        // Every item, including marketing elements, goes through withUserState.
        return pagingData.transform { item ->
            item.withUserState(shoppingList, gtins, baskets)
        }
    }

    /**
     * Marketing elements are not added for Query, FrequentPurchases and Gtins params.
     *
     * With a facet selection, they are added only when a filter is selected,
     * or when no sort or only the score sort is applied.
     */
    private fun shouldAddMarketingElements(
        params: ProductListParam,
        facetSelection: FacetSelection?
    ) = params !is ProductListParam.Query &&
        params !is ProductListParam.FrequentPurchases &&
        params !is ProductListParam.Gtins &&
        (
            facetSelection == null || facetSelection.filters.isNotEmpty() ||
                facetSelection.sortFields.isEmpty() || isScoreSortOnly(facetSelection.sortFields)
            )

    private suspend fun Flow<PagingData<ProductPlp>>.toPlpItemData(params: ProductListParam): Flow<PagingData<PlpItemData>> {
        // The flag is read once per invoke, so a config change reaches only flows built after it.
        // A failed lookup counts as disabled.
        val isAntiInflationEnabled = checkRemoteConfigUseCase(
            RemoteConfigEnabledUseCase.RemoteConfigParams(
                RemoteConfigTag.AntiInflation
            )
        ).getOrDefault(false)
        // This when has no else branch, so adding a new ProductListParam subtype will not compile
        // until it is classified here.
        val isCatalogParam = when (params) {
            is ProductListParam.Department, is ProductListParam.Search,
            is ProductListParam.AdditionalSearch, is ProductListParam.Promo -> true

            is ProductListParam.Gtins, is ProductListParam.FrequentPurchases,
            is ProductListParam.Query -> false
        }
        return map { pagingData ->
            pagingData.transform { product ->
                PlpItemData(product, isAntiInflationEnabled, isCatalogParam)
            }
        }
    }

    private fun Flow<PagingData<PlpItemData>>.withMarketingElements(
        params: ProductListParam,
        facetSelection: FacetSelection?
    ): Flow<PagingData<ModelMarker>> = map { pagingData ->
        addMarketingElementsToPlpUseCase(pagingData, params, facetSelection)
    }

    /**
     * The identity transform only changes the element type, so both branches of invoke return the
     * same flow type.
     */
    private fun Flow<PagingData<PlpItemData>>.withoutMarketingElements(): Flow<PagingData<ModelMarker>> =
        map { pagingData ->
            pagingData.transform { item -> item }
        }
}
