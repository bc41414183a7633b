/*
 * Fetches product facets from the remote data source and marks on them the filter and sort
 * selections that a request was made with. Each get*Facet call runs the request, returns a merged
 * copy and stores the unmerged remote facet per key in a shared state flow. Department facets also
 * go into a plain map whose totals supply counts when selections are reset. refreshFacet and
 * clearFacetCache later reset or drop what those calls stored.
 */
package com.cysanex.fid.android.product.domain.repositories

import com.cysanex.fid.android.domain.models.product.facet.Facet
import com.cysanex.fid.android.domain.models.product.facet.Sort
import com.cysanex.fid.android.domain.models.product.filter.Filter
import com.cysanex.fid.android.domain.models.product.facet.SortField
import com.cysanex.fid.android.domain.models.product.facet.TermField
import com.cysanex.fid.android.domain.models.product.filter.FilterSelection
import com.cysanex.fid.android.product.data.api.datasource.FacetProductCountDataSource
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * With singleton scope, callers of the component share one facet flow and one cache map.
 */
@Singleton
class FacetRepository @Inject constructor(
    private val apiSource: FacetProductCountDataSource
) {

    /**
     * Every write goes through update with a fresh toMutableMap copy, so the flow sees a new value
     * and the held map is never changed in place.
     */
    private val facets = MutableStateFlow<MutableMap<String, Facet>>(mutableMapOf())
    val facetsFlow: StateFlow<Map<String, Facet>> = facets.asStateFlow()
    /**
     * Filled only by cacheFacet and may hold null for a key; it has no flow, so changes here are
     * not observed.
     */
    private val cachedFacets = mutableMapOf<String, Facet?>()

    // Clears every checkbox, boolean and sort selection; range filters are dropped.
    private fun buildFacet(facet: Facet, count: Int) = facet.copy(
        filters = facet.filters
            .filterIsInstance<Filter.CheckboxFilter>()
            .map { filter ->
                filter.copy(
                    isSelected = false,
                    terms = filter.terms.map { term -> term.copy(isSelected = false) }
                )
            } + facet.filters
            .filterIsInstance<Filter.BooleanFilter>()
            .map { filter -> filter.copy(isSelected = false) },
        sorts = facet.sorts.map { it.copy(isSelected = false) },
        totalResult = count
    )

    /**
     * Returns a copy of the remote facet with the requested selections flagged: checkbox filters
     * are reset and then re-marked, boolean and range filters are kept from the remote facet, and
     * sorts are re-marked.
     */
    private fun applySelections(
        key: String,
        facet: Facet,
        filters: List<FilterSelection>,
        sorts: List<SortField>
    ): Facet {
        // This runs before the caller caches the new facet, so it reads the previous entry's
        // total, or 0 when there is none.
        val count = cachedFacets[key]?.totalResult ?: 0
        val activeFacet = buildFacet(facet, count)

        // For example, a checkbox filter whose terms are A and B, with one selection for its field
        // whose term holds TermField("A"), becomes selected with A marked and B cleared. Boolean
        // filters then follow with the selected ones first, then range filters.
        val mergedFilters = activeFacet.filters
            .filterIsInstance<Filter.CheckboxFilter>()
            .map { df ->
                if (filters.none { it.filter.field == df.field.value }) df
                else {
                    val selectedInFilter = filters.filter { it.filter.field == df.field.value }
                    df.copy(
                        isSelected = true,
                        terms = df.terms.map { term ->
                            term.copy(
                                isSelected = selectedInFilter.any { TermField(term.term.value) in it.term }
                            )
                        }
                    )
                }
            } + facet.filters
            .filterIsInstance<Filter.BooleanFilter>()
            .sortedByDescending { it.isSelected } + facet.filters.filterIsInstance<Filter.RangeFilter>()

        // A sort is flagged only when its field appears in sorts, so an empty list clears every
        // sort.
        val mergedSorts = activeFacet.sorts.map {
            it.copy(isSelected = it.field in sorts)
        }

        // The total is taken from the remote facet, so the count read from the cache at 49 does
        // not reach the result.
        return activeFacet.copy(filters = mergedFilters, sorts = mergedSorts, totalResult = facet.totalResult)
    }

    internal suspend fun getDepartmentFacet(
        key: String,
        storeServices: String,
        slotSlice: String?,
        searchParam: List<String>,
        filters: List<FilterSelection> = emptyList(),
        sorts: List<SortField> = emptyList()
    ): Result<Facet> = apiSource.getDepartmentFacet(storeServices, slotSlice, searchParam, filters, sorts).fold(
        onSuccess = { remoteFacet ->
            Result.success(
                applySelections(key, remoteFacet, filters, sorts).also {
                    // Runs after applySelections and writes both stores; among the fetches, only
                    // this one fills cachedFacets.
                    cacheFacet(
                        key = key,
                        facet = remoteFacet
                    )
                }
            )
        },
        onFailure = { Result.failure(it) }
    )


    internal suspend fun getPromoFacet(
        key: String,
        storeServices: String,
        slotSlice: String?,
        filters: List<FilterSelection> = emptyList(),
        sorts: List<SortField> = emptyList()
    ): Result<Facet> = apiSource.getPromoFacet(storeServices, slotSlice, filters, sorts).fold(
        onSuccess = { remoteFacet ->
            Result.success(
                applySelections(key, remoteFacet, filters, sorts).also {
                    // Promo facets are published to the flow only, so getCachedFacet(key) stays
                    // empty for them.
                    facets.update { current -> current.toMutableMap().apply { put(key, remoteFacet) } }
                }
            )
        },
        onFailure = { Result.failure(it) }
    )

    internal suspend fun getSearchFacet(
        key: String,
        storeServices: String,
        slotSlice: String?,
        searchParam: String,
        filters: List<FilterSelection> = emptyList(),
        sorts: List<SortField> = emptyList()
    ): Result<Facet> = apiSource.getSearchFacet(
        storeServices,
        slotSlice,
        searchParam,
        filters,
        sorts,
    ).fold(
        onSuccess = { remoteFacet ->
            Result.success(
                applySelections(key, remoteFacet, filters, sorts).also {
                    // Stored under searchParam rather than key, so getFacetAvailable(key) finds it
                    // only when the two are equal.
                    facets.update { current -> current.toMutableMap().apply { put(searchParam, remoteFacet) } }
                }
            )
        },
        onFailure = { Result.failure(it) }
    )

    /**
     * The remote facet is published under key before merging, but the merge reads its cached count
     * under query.
     */
    internal suspend fun getQueryFacet(
        key: String,
        storeServices: String,
        slotSlice: String?,
        query: String,
        filters: List<FilterSelection> = emptyList(),
        sorts: List<SortField> = emptyList()
    ): Result<Facet> = apiSource.getQueryFacet(
        storeServices,
        slotSlice,
        query,
        filters,
        sorts,
    ).fold(
        onSuccess = { remoteFacet ->
            facets.update { current -> current.toMutableMap().apply { put(key, remoteFacet) } }
            Result.success(applySelections(query, remoteFacet, filters, sorts))
        },
        onFailure = { Result.failure(it) }
    )

    /**
     * Reads only cachedFacets, so it returns null for keys filled by the promo, search and query
     * fetches.
     */
    fun getCachedFacet(key: String): Facet? = cachedFacets[key]

    /**
     * The facet last fetched for the key, its selection flagged as the list was asked with it;
     * null when none was fetched.
     */
    fun getFacetAvailable(key: String): Facet? = facets.value[key]

    /**
     * Forgets the key's facet, so its list is asked again without a selection.
     */
    fun clearFacetCache(key: String) {
        // Both stores must be cleared; otherwise refreshFacet could still reset a facet that is
        // still published.
        cachedFacets.remove(key)
        facets.update { current -> current.toMutableMap().apply { remove(key) } }
    }

    fun cacheFacet(key: String, facet: Facet?) {
        cachedFacets[key] = facet
        // A null facet is recorded in the cache but not published, so the flow keeps whatever
        // facet it held for the key.
        if (facet != null) facets.update { it.toMutableMap().apply { put(key, facet) } }
    }

    fun refreshFacet(key: String) {
        // Does nothing unless the flow holds a facet for the key.
        val existingFacet = facets.value[key] ?: return
        val cachedFacet = cachedFacets[key]

        // For example, a published facet with a cached total of 42 is republished with every
        // selection cleared, range filters dropped and totalResult 42; with no cache entry,
        // totalResult is 0.
        val resetFacet = buildFacet(existingFacet, cachedFacet?.totalResult ?: 0)

        facets.update { current -> current.toMutableMap().apply { put(key, resetFacet) } }
    }

}
