package com.cysanex.fid.android.catalogs.domain.interactors

import com.cysanex.fid.android.catalogs.domain.repositories.CatalogRepository
import com.cysanex.fid.android.catalogs.presentation.models.PlpType
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.models.product.Gtin
import javax.inject.Inject

/**
 * Asks the next page of a catalogue page's products; the repository appends it to the flow that
 * [CatalogsGetCatalogPlpUseCase] gave.
 */
class CatalogsLoadMorePlpUseCase @Inject constructor(
    private val repository: CatalogRepository,
    private val getServiceSelectedUseCase: GetServiceSelectionUseCase,
) {

    /** [filtersCount] is the page size; [catalogId] the text searched for on a search page. */
    data class Param(
        val listGtins: List<Gtin>,
        val filtersCount: Int,
        val catalogId: String,
        val searchParams: List<String>,
        val page: Int,
        val plpType: PlpType,
    )

    suspend operator fun invoke(param: Param): Result<Unit> {
        val facilityServiceId = getServiceSelectedUseCase().getOrNull()?.storeService?.facilityServiceId
            ?.takeIf { it.isNotBlank() }
            ?: return Result.failure(Throwable("facilityServiceId not found"))
        return when (param.plpType) {
            PlpType.DEPARTMENTPLP -> repository.loadMoreDepartment(
                listOf(facilityServiceId), param.listGtins, param.searchParams, param.filtersCount, param.page,
            )
            PlpType.SEARCHPLP -> repository.loadMoreSearch(
                listOf(facilityServiceId), param.listGtins, param.catalogId, param.filtersCount, param.page,
            )
        }
    }
}
