package com.cysanex.fid.android.product.domain.interactors

import com.cysanex.fid.android.core.paging.PagingData
import com.cysanex.fid.android.domain.interactors.criteo.OneAdTrackingUseCase
import com.cysanex.fid.android.domain.interactors.product.ShouldClearSponsoredItemsCacheUseCase
import com.cysanex.fid.android.domain.interactors.utilities.GetOneAdItemsUseCase
import com.cysanex.fid.android.domain.interactors.utilities.GetSponsoredItemsSourceUseCase
import com.cysanex.fid.android.domain.models.ProductListElement
import com.cysanex.fid.android.domain.models.product.ProductListParam
import com.cysanex.fid.android.domain.models.product.facet.FacetSelection
import com.cysanex.fid.android.domain.models.product.plp.PlpItemData
import com.cysanex.fid.android.domain.utilities.OneAdItems
import com.cysanex.fid.android.domain.utilities.OneAdItemsSponsorProducts
import javax.inject.Inject

/**
 * Puts the sponsored products of a product list among its products: the sponsored items are asked
 * once per list (department, search or promotions, with the chosen filters) until their cache is
 * cleared, their load beacons sent when they come, and each sponsored block goes in at its mobile
 * position once the list reaches it.
 */
class AddMarketingElementsToPlpUseCase @Inject constructor(
    private val getSponsoredItemsSourceUseCase: GetSponsoredItemsSourceUseCase,
    private val shouldClearSponsoredItemsCacheUseCase: ShouldClearSponsoredItemsCacheUseCase,
    private val oneAdTrackingUseCase: OneAdTrackingUseCase,
) {

    private val sponsoredItems = mutableMapOf<GetOneAdItemsUseCase.Params, List<OneAdItems>>()

    suspend operator fun invoke(
        data: PagingData<PlpItemData>,
        params: ProductListParam,
        facetSelection: FacetSelection?,
    ): PagingData<ProductListElement> {
        val organic = data.withList<ProductListElement>(data.list)
        val adParams = oneAdParams(params, facetSelection) ?: return organic
        if (shouldClearSponsoredItemsCacheUseCase().getOrDefault(false)) sponsoredItems.clear()
        // A failed request leaves the page as it is; the next page asks again.
        val items = sponsoredItems[adParams]
            ?: getSponsoredItemsSourceUseCase(GetSponsoredItemsSourceUseCase.Params(adParams)).getOrNull()
                ?.also { loaded ->
                    sponsoredItems[adParams] = loaded
                    loaded.forEach { item ->
                        item.beacons?.onLoad?.let { oneAdTrackingUseCase(OneAdTrackingUseCase.Params(it, true)) }
                    }
                }
            ?: return organic
        return organic.withList(insertSponsoredProducts(organic.list, items))
    }

    private fun <T> PagingData<*>.withList(list: List<T>): PagingData<T> =
        PagingData(list, state, totalCount, totalFilters, topResultsCategoryId)

    private fun insertSponsoredProducts(
        list: List<ProductListElement>,
        items: List<OneAdItems>,
    ): List<ProductListElement> {
        val result = list.toMutableList()
        // Later positions first, so the earlier ones keep their index.
        items.filterIsInstance<OneAdItemsSponsorProducts>()
            .sortedByDescending { it.mobilePosition ?: 0 }
            .forEach { block ->
                val position = block.mobilePosition ?: 0
                if (position > list.size) return@forEach
                val products = block.listOneAdProducts.orEmpty().mapNotNull { it.product }
                result.addAll(position, products.map { PlpItemData(productPlp = it, isCriteoSponsored = true) })
            }
        return result
    }

    /** Marketing goes with departments (their second category level), searches and promotions only. */
    private fun oneAdParams(params: ProductListParam, facetSelection: FacetSelection?): GetOneAdItemsUseCase.Params? {
        val filters = facetSelection?.filters
        return when (params) {
            is ProductListParam.Department -> GetOneAdItemsUseCase.Params.Category(
                categories = listOf(AddMarketingElementsToPlpUseCaseKt.getCategory(params.searchParam)),
                productFilters = filters,
                luckyCartParameters = null,
            )
            is ProductListParam.Search -> GetOneAdItemsUseCase.Params.Search(params.searchParam.text, filters, null)
            is ProductListParam.AdditionalSearch -> GetOneAdItemsUseCase.Params.Search(params.searchParam.text, filters, null)
            is ProductListParam.Promo -> GetOneAdItemsUseCase.Params.Promotion(filters, null)
            is ProductListParam.Query, is ProductListParam.Gtins, is ProductListParam.FrequentPurchases -> null
        }
    }
}
