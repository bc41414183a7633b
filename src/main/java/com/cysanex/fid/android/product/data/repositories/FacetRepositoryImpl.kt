package com.cysanex.fid.android.product.data.repositories

import com.cysanex.fid.android.domain.models.product.facet.Facet
import com.cysanex.fid.android.domain.models.product.filter.Filter
import com.cysanex.fid.android.product.data.api.datasource.FacetProductCountDataSource
import app.filter.FilterSelection
import repository.FacetRepository
import params.FilterTerm
import params.SortField
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class FacetRepositoryImpl @Inject constructor(
    private val apiSource: FacetProductCountDataSource
) : FacetRepository {

    private val _facets = MutableStateFlow<Map<String, Facet>>(mutableMapOf())
    override val facets: StateFlow<Map<String, Facet>> = _facets.asStateFlow()

     private val cache= mutableMapOf<String,Facet?>()

    override fun getCachedFacet(key: String): Facet? = cache[key]

    /**
     * Stores the facet into the repository using the specified key.
     * @param key The key associated with the facet.
     * @param facet The facet to be stored.
     */
    override fun storeFacet(key: String, facet: Facet?) {
        // A null facet is still recorded here, so getCachedFacet returns null both for an unknown
        // key and for a stored null. A null does not change facets, so any facet already published
        // under this key stays visible there.
        cache[key]=facet
        facet?.let {
            _facets.update {
                // The map is copied so that StateFlow sees a new instance and emits. update may
                // rerun this lambda if another writer races it.
                it.toMutableMap().apply { this[key] = facet }
            }
        }
    }

    /**
     * Retrieves a query facet based on the provided key, storeId, zoneId, query, filters, and sorts.
     * @param key The key associated with the facet.
     * @param storeId The ID of the store.
     * @param zoneId The ID of the zone.
     * @param query The query string.
     * @param filters The list of filter selections.
     * @param sorts The list of sort fields.
     * @return A Result containing the retrieved facet or an error.
     */
    override suspend fun getQueryFacet(
        key: String,
        storeId: String,
        zoneId: String,
        query: String,
        filters: List<FilterSelection>,
        sorts: List<SortField>
    ): Result<Facet> {
       // Here the facet is cached before selections are applied, and applySelections looks its
       // count up under query rather than key.
       return apiSource.fetchQueryFacet(storeId = storeId, zoneId = zoneId, query = query, filters = filters, sorts = sorts)
            .map { apiFacet ->
                storeFacet(key, apiFacet)
                apiFacet.applySelections(
                    key = query,
                    filters,
                    sorts
                )
            }
    }

    /**
     * Retrieves a department facet based on the provided key, storeId, zoneId, departments, filters, and sorts.
     * @param key The key associated with the facet.
     * @param storeId The ID of the store.
     * @param zoneId The ID of the zone.
     * @param departments The list of department names.
     * @param filters The list of filter selections.
     * @param sorts The list of sort fields.
     * @return A Result containing the retrieved facet or an error.
     */
    override suspend fun getDepartmentFacet(
        key: String,
        storeId: String,
        zoneId: String,
        departments: List<String>,
        filters: List<FilterSelection>,
        sorts: List<SortField>
    ): Result<Facet> {
        // Selections are applied first and the cache is written afterwards, so applySelections
        // reads whatever was cached under key before this fetch.
        return apiSource.fetchDepartmentFacet(storeId = storeId, zoneId = zoneId, sorts = sorts, departments = departments, filters = filters)
            .map { apiFacet -> apiFacet.applySelections(
                key = key,
                filters,
                sorts,
            ).also {  storeFacet(key, apiFacet) } }
    }

    /**
     * Retrieves a search facet based on the provided key, storeId, zoneId, query, filters, and sorts.
     * @param key The key associated with the facet.
     * @param storeId The ID of the store.
     * @param zoneId The ID of the zone.
     * @param query The search query string.
     * @param filters The list of filter selections.
     * @param sorts The list of sort fields.
     * @return A Result containing the retrieved facet or an error.
     */
    override suspend fun getSearchFacet(
        key: String,
        storeId: String,
        zoneId: String,
        query: String,
        filters: List<FilterSelection>,
        sorts: List<SortField>
    ): Result<Facet> =
        apiSource.fetchSearchFacet(storeId = storeId, zoneId = zoneId, query = query, filters = filters, sorts = sorts)
            .map { apiFacet ->
                apiFacet.applySelections(key,filters,sorts)
                    .also { storeFacet(key, apiFacet) } }

    /**
     * Clears the selections of the facet associated with the given key and restores
     * its result count from the cached facet.
     * @param key The key associated with the facet to be refreshed.
     */
    override fun refreshFacet(
        key: String,
    ) {
        // Keys that were never published with a non-null facet are left untouched.
        val storedFacet = _facets.value[key] ?: return
        val apiFacet = cache[key]
        // The count falls back to 0 when the cache has no entry for key or holds null.
        val updatedFacet = storedFacet.withProductCount(
            totalResult = apiFacet?.resultCount ?: 0
        )
        _facets.update { it.toMutableMap().apply { this[key] = updatedFacet } }
    }

    /**
     * Retrieves a promotional facet based on the provided key, storeId, zoneId, filters, and sorts.
     * @param key The key associated with the facet.
     * @param storeId The ID of the store.
     * @param zoneId The ID of the zone.
     * @param filters The list of filter selections.
     * @param sorts The list of sort fields.
     * @return A Result containing the retrieved facet or an error.
     */
    override suspend fun getPromoFacet(
        key: String,
        storeId: String,
        zoneId: String,
        filters: List<FilterSelection>,
        sorts: List<SortField>
    ): Result<Facet> = apiSource.fetchPromoFacet(
        storeId = storeId,
        zoneId = zoneId,
        filters = filters,
        sorts = sorts
    ).map { apiFacet ->
        apiFacet.applySelections(key,filters,sorts)
            .also { storeFacet(key, apiFacet) }
    }

    /**
     * Clears all selections of the facet and sets its result count.
     * @param totalResult The new total result count.
     * @return Updated [Facet].
     */
    private fun Facet.withProductCount(totalResult: Int): Facet {
        // Reset all checkbox filters and their terms
        val resetFilters = filterList
            .filterIsInstance<Filter.CheckboxFilter>()
            .map { filter ->
                filter.copy(
                    selected = false,
                    terms = filter.termList.map { term -> term.copy(selected = false) }
                )
            }

        // Reset all boolean filters
        val resetBooleanFilters = filterList
            .filterIsInstance<Filter.BooleanFilter>()
            .map { it.copy(isSelected = false) }

        // Reset all sorts
        val resetSorts = sortList.map { it.copy(selected = false) }

        // Checkbox and boolean filters are rebuilt here, checkbox filters first. Range
        // filters and any other filter types are kept as they are, after them.
        return Facet(
            filterList = resetFilters + resetBooleanFilters + filterList.filterNot {
                it is Filter.CheckboxFilter || it is Filter.BooleanFilter
            },
            sortList = resetSorts,
            resultCount = totalResult,
            isSyncingState = isSyncingState,
            isDefaultState = isDefaultState
        )
    }

    private fun Facet.applySelections(
        key: String,
        filters: List<FilterSelection>,
        sorts: List<SortField>
    ): Facet {
        // On the first fetch for a key nothing is cached yet, so this is 0.
        val totalResults = cache[key]?.resultCount ?: 0

        val selectedFacetWithResults = withProductCount(totalResult = totalResults)

        // Mark the selected checkbox terms and put the selected boolean filters first
        val updatedFilters: List<Filter> = selectedFacetWithResults.filterList
            .filterIsInstance<Filter.CheckboxFilter>()
            .map { facetCheckboxFilter ->
                val isFilterIsSelected = filters.any { it.filterName == facetCheckboxFilter.field }
                // One field can appear in several selections. A term is marked selected if any of
                // them contains it, for example two "brand" selections holding A and B mark both
                // terms.
                if (isFilterIsSelected) {
                    val filterFilters = filters.filter { it.filterName == facetCheckboxFilter.field }
                    facetCheckboxFilter.copy(
                        selected = true,
                        terms = facetCheckboxFilter.termList.map { term ->
                            term.copy(
                                selected = filterFilters.any { nfcFilter ->
                                    nfcFilter.termItems.contains(
                                        FilterTerm.fromValue(term.termName)
                                    )
                                }
                            )
                        }
                    )
                } else {
                    // Unselected checkbox filters keep the cleared state from withProductCount.
                    facetCheckboxFilter
                }


            } +
                this.filterList
                    .filterIsInstance<Filter.BooleanFilter>()
                    .sortedByDescending { it.isSelected } +
                this.filterList
                    .filterIsInstance<Filter.RangeFilter>()

        // A sort is selected only when its fieldValue maps to a SortField contained in sorts.
        val updatedSortItems = selectedFacetWithResults.sortList
            .map { facetSort ->
                facetSort.copy(
                    selected = sorts.contains(SortField.fromValue(facetSort.fieldValue))
                )
            }

        // resultCount is the fetched facet's own count. The filter list holds checkbox filters,
        // then boolean filters taken from the fetched facet with the selected ones first (the sort
        // is stable), then range filters.
        return Facet(
            filterList = updatedFilters,
            sortList = updatedSortItems,
            resultCount = this.resultCount,
            isSyncingState = this.isSyncingState,
            isDefaultState = this.isDefaultState
        )
    }
}
