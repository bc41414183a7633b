/*
 * Maps product list parameters and facet selections to product search request types, and runs
 * actions against a loaded service selection. The public extensions only delegate to the private
 * mappers.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.list

import com.cysanex.fid.android.domain.models.product.ProductListParam
import com.cysanex.fid.android.domain.models.product.facet.Facet
import com.cysanex.fid.android.domain.models.product.filter.toFilterItems
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import app.basket2.ProductSearchQuery.ProductSearchParam
import selection.FacetSelection
import selection.SortField
import domain.usecases.GetServiceSelectionUseCase

fun ProductListParam.toRequestParam(): ProductSearchParam {
    return toSourceParam(this)
}

fun Facet.toFacetFilters(): FacetSelection {
    return toSelectedFacets(this)
}

/**
 * Each ProductListParam subtype maps to one search param. Search and AdditionalSearch both become
 * a SearchTermParam, while Promo and FrequentPurchases carry no data.
 */
private fun toSourceParam(param: ProductListParam) = when (param) {
    is ProductListParam.Department -> ProductSearchParam.DepartmentParam(departmentId = param.terms)
    is ProductListParam.Gtins -> ProductSearchParam.GtinsParam(gtins = param.gtins)
    is ProductListParam.Promo -> ProductSearchParam.PromoParam
    is ProductListParam.Query -> ProductSearchParam.QueryParam(query = param.query)
    is ProductListParam.Search -> ProductSearchParam.SearchTermParam(term = param.searchTerm)
    is ProductListParam.AdditionalSearch -> ProductSearchParam.SearchTermParam(term = param.searchTerm)
    is ProductListParam.FrequentPurchases -> ProductSearchParam.FrequentPurchasesParam
}

private fun toSelectedFacets(facet: Facet): FacetSelection {
    // Only selected sorts and filters reach the request. One selected filter can expand into
    // several items through toFilterItems, so filters is a flat list.
    val sorts =
        facet.sortList.filter { it.isSelected }.map { SortField.of(fieldValue = it.fieldValue) }
    val filters = facet.filterList.filter { it.isSelected }.flatMap { it.toFilterItems() }

    return FacetSelection(filters = filters, sorts = sorts)
}

// Fails with the use case's error when no service selection could be loaded.
suspend fun <T> GetServiceSelectionUseCase.withServiceSelection(action: suspend ServiceSelection.() -> T): T {
    // The action runs with the service selection as its receiver, and its result is returned
    // unchanged.
    return invoke().getOrThrow().run { action() }
}
