/*
 * Turns the plain product-list page flow into the flow of list elements the screen shows. Each
 * page is first wrapped as item data with an anti-inflation flag. Marketing elements are then
 * added or skipped, depending on the params and facet selection. Last, the pages are combined with
 * the shopping list, the baskets and the set of syncing GTINs, so that products reflect the user's
 * current state. The remote-config flag and the catalogue check are read once per invoke, while
 * the flow is built, not again for each page.
 */
package com.cysanex.fid.android.product.domain.interactors

import com.cysanex.fid.android.core.paging.PagingData
import com.cysanex.fid.android.core.paging.PagingViewEvent
import com.cysanex.fid.android.domain.interactors.basket.ObserveListBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.ObserveSyncingInBasketUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.ObserveShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.product.GetConsolidatedPlpFlowUseCase
import com.cysanex.fid.android.domain.interactors.product.GetPlpFlowUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.models.ProductListElement
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingList
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductListParam
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.domain.models.product.facet.FacetSelection
import com.cysanex.fid.android.domain.models.product.facet.SortField
import com.cysanex.fid.android.domain.models.product.plp.PlpItemData
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import com.cysanex.fid.android.product.presentation.models.extensions.consolidateProduct
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

class ProductGetConsolidatedPlpFlowUseCase @Inject constructor(
    private val getPlpFlowUseCase: GetPlpFlowUseCase,
    private val addMarketingElementsToPlpUseCase: AddMarketingElementsToPlpUseCase,
    private val observeShoppingListUseCase: ObserveShoppingListUseCase,
    private val observeListBasketUseCase: ObserveListBasketUseCase,
    private val observeSyncingInBasketUseCase: ObserveSyncingInBasketUseCase,
    private val checkRemoteConfigUseCase: CheckRemoteConfigUseCase
) : GetConsolidatedPlpFlowUseCase {

    /**
     * True only for exactly one sort whose field is "score". An empty list gives false, and so
     * does a list of "score" plus "price", so callers handle the empty case separately.
     */
    private fun isScoreSortOnly(sortFields: List<SortField>): Boolean {
        return sortFields.size == 1 && sortFields.single().field == "score"
    }

    override suspend fun invoke(
        params: ProductListParam,
        facetSelection: FacetSelection?,
        hasErrorFlow: Flow<PagingViewEvent>
    ): Flow<PagingData<ProductListElement>> {
        // The error flow is only handed on to the underlying list use case; nothing here reads it.
        val flow = getPlpFlowUseCase(params, facetSelection, hasErrorFlow)

        // This suspends for the remote-config check before any page is mapped.
        val flowPlpWithData = flow.toPlpItemData(params)

        // For example, Department params with a price sort and no filters give false, so that list
        // gets no marketing elements.
        val flowPlpWithMarketingElements =
            if (shouldAddMarketingElements(params, facetSelection)) {
                flowPlpWithData.withMarketingElements(params, facetSelection)
            } else {
                flowPlpWithData.withoutMarketingElements()
            }

        // The user-state merge runs after marketing elements are added, so it sees the final list;
        // non-product elements pass through it unchanged.
        return flowPlpWithMarketingElements.getConsolidatedFlow()
    }

    /**
     * combine emits nothing until all four flows have emitted at least once. After that, a change
     * in any one of them re-runs onChange over the whole current page.
     */
    private suspend fun Flow<PagingData<ProductListElement>>.getConsolidatedFlow(): Flow<PagingData<ProductListElement>> =
        combine(
            this,
            observeShoppingListUseCase(),
            observeListBasketUseCase(),
            observeSyncingInBasketUseCase()
        ) { pagingData, shoppingList, baskets, gtins ->
            onChange(pagingData, shoppingList, baskets, gtins)
        }

    /**
     * The list keeps its length and order; only product items are replaced. A null shopping list
     * or basket list is handed on as it is.
     */
    private fun onChange(
        pagingData: PagingData<ProductListElement>,
        shoppingList: ShoppingList?,
        baskets: List<Basket>?,
        gtins: Set<Gtin>
    ): PagingData<ProductListElement> {
        return pagingData.withList(pagingData.list.map { item ->
            item.withUserState(shoppingList, gtins, baskets)
        })
    }

    /**
     * A product takes its quantity, shopping-list and syncing state from the user's data; its
     * sponsored and anti-inflation marks stay. Other elements are left as they are.
     */
    private fun ProductListElement.withUserState(
        shoppingList: ShoppingList?,
        gtins: Set<Gtin>,
        baskets: List<Basket>?
    ): ProductListElement = when (this) {
        is PlpItemData -> productPlp.consolidateProduct(shoppingList, gtins, baskets).copy(
            isCriteoSponsored = isCriteoSponsored,
            showAntiInflationButton = showAntiInflationButton
        )
        else -> this
    }

    /** The same page with other items; its load state and counts are kept. */
    private fun <T> PagingData<*>.withList(list: List<T>): PagingData<T> =
        PagingData(list, state, totalCount, totalFilters, topResultsCategoryId)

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
                facetSelection.sorts.isEmpty() || isScoreSortOnly(facetSelection.sorts)
            )

    private suspend fun Flow<PagingData<ProductPlp>>.toPlpItemData(params: ProductListParam): Flow<PagingData<PlpItemData>> {
        // A failed config check counts as disabled. Because the value is captured here, a later
        // config change does not reach a flow that is already built.
        val isAntiInflationEnabled = checkRemoteConfigUseCase(
            CheckRemoteConfigUseCase.CheckRemoteConfigParams(
                RemoteConfigTag.AntiInflation
            )
        ).getOrDefault(false)
        // This when is used as a value and has no else branch, so a new ProductListParam type
        // needs a branch here before the code compiles.
        val isCatalogParam = when (params) {
            is ProductListParam.Department, is ProductListParam.Search,
            is ProductListParam.AdditionalSearch, is ProductListParam.Promo -> true

            is ProductListParam.Gtins, is ProductListParam.FrequentPurchases,
            is ProductListParam.Query -> false
        }
        // For example, with AntiInflation enabled, Promo params mark every product true, while
        // Gtins params mark them false whatever the config says.
        return map { pagingData ->
            pagingData.withList(pagingData.list.map { product ->
                // The anti-inflation button shows on the catalogue's lists while the config enables it.
                PlpItemData(productPlp = product, showAntiInflationButton = isAntiInflationEnabled && isCatalogParam)
            })
        }
    }

    /**
     * The whole page, params and facet selection go to the marketing use case, which decides what
     * to insert and where.
     */
    private fun Flow<PagingData<PlpItemData>>.withMarketingElements(
        params: ProductListParam,
        facetSelection: FacetSelection?
    ): Flow<PagingData<ProductListElement>> = map { pagingData ->
        addMarketingElementsToPlpUseCase(pagingData, params, facetSelection)
    }

    /**
     * Only widens the element type; the page's items, state and counts stay the same.
     */
    private fun Flow<PagingData<PlpItemData>>.withoutMarketingElements(): Flow<PagingData<ProductListElement>> =
        map { pagingData ->
            pagingData.withList<ProductListElement>(pagingData.list)
        }
}
