/*
 * Fetches the facet of a product list from the products management API. The four public entry
 * points differ only in which of query, tags or search terms they fill. Each one passes through
 * fetchFacet, which reads the token, builds the request and turns the body into a Facet result,
 * with HTTP errors going through handleHttpErrors.
 */
package com.cysanex.fid.android.product.data.api.datasource

import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApi
import com.cysanex.fid.android.domain.models.product.facet.Facet
import com.cysanex.fid.android.domain.models.product.facet.SortField
import com.cysanex.fid.android.domain.models.product.filter.FilterSelection
import com.cysanex.fid.android.shared.di.annotation.BffProductsManagementApiGateway
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared.network.bearerIdToken
import com.cysanex.fid.android.shared.network.errorhandling.handleHttpErrors
import com.cysanex.fid.android.shared_core.parsing.ParsingErrorReporter
import javax.inject.Inject

/**
 * The facets of the product lists, with the product count of a selection: asked as the lists are
 * (department terms, promotions' tag, query text), the selected filters' terms and sorts added.
 */
class FacetProductCountDataSource @Inject constructor(
    @param:BffProductsManagementApiGateway private val api: BffProductsManagementApi,
    private val tokenProvider: TokenProvider,
    private val errorReporter: ParsingErrorReporter,
) {

    suspend fun getDepartmentFacet(
        storeServices: String,
        slotSlice: String?,
        searchParam: List<String>,
        filters: List<FilterSelection>,
        sorts: List<SortField>,
    ): Result<Facet> = fetchFacet(storeServices, slotSlice, filters, sorts, searchTerms = searchParam)

    /**
     * Promotions have no query of their own: the constant tag alone picks the list.
     */
    suspend fun getPromoFacet(
        storeServices: String,
        slotSlice: String?,
        filters: List<FilterSelection>,
        sorts: List<SortField>,
    ): Result<Facet> = fetchFacet(storeServices, slotSlice, filters, sorts, tags = PROMO_TAG)

    /**
     * Search and query facets build the same request: the text goes as the query parameter, with
     * no tags or terms.
     */
    suspend fun getSearchFacet(
        storeServices: String,
        slotSlice: String?,
        searchParam: String,
        filters: List<FilterSelection>,
        sorts: List<SortField>,
    ): Result<Facet> = fetchFacet(storeServices, slotSlice, filters, sorts, query = searchParam)

    suspend fun getQueryFacet(
        storeServices: String,
        slotSlice: String?,
        query: String,
        filters: List<FilterSelection>,
        sorts: List<SortField>,
    ): Result<Facet> = fetchFacet(storeServices, slotSlice, filters, sorts, query = query)

    /**
     * Example for pi: search terms ["x"] and a filter on field "brand" with terms "p" and "q" give
     * ["x", "brand:p", "brand:q"].
     */
    private suspend fun fetchFacet(
        storeServices: String,
        slotSlice: String?,
        filters: List<FilterSelection>,
        sorts: List<SortField>,
        query: String? = null,
        tags: String? = null,
        searchTerms: List<String> = emptyList(),
    ): Result<Facet> = handleHttpErrors {
        // The token may be null; both auth values are then null.
        val token = tokenProvider.getToken()
        // Store services arrive as one string joined by "|" and are split into the page types:
        // "a|b" gives ["a", "b"]. Sorts go as their field names alone.
        api.getPlpFacets(
            authorization = token?.bearerIdToken(),
            jwtToken = token?.accessToken,
            query = query,
            tags = tags,
            // Each chosen term goes as "field:term", after the list's own terms.
            pi = searchTerms + filters.flatMap { filter -> filter.term.map { "${filter.filter.field}:${it.field}" } },
            slotSlice = slotSlice,
            sS = sorts.map { it.field },
            pageType = storeServices.split("|"),
        ).body().toResult(errorReporter)
    }

    private companion object {
        // The promotions' list is asked by this tag, as its products are.
        const val PROMO_TAG = "group_8"
    }
}
