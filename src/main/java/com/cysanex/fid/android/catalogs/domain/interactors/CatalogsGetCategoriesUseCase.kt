/*
 * Fetches product categories for a catalog and a set of GTINs, scoped to the facility service
 * taken from the current service selection. The whole lookup runs inside one performance trace.
 */
package com.cysanex.fid.android.catalogs.domain.interactors

import com.cysanex.fid.android.shared.core.performance.LogicPerformance
import com.cysanex.fid.android.catalogs.domain.repositories.CatalogRepository
import com.cysanex.fid.android.domain.interactors.catalog.GetProductCategoriesUseCase
import com.cysanex.fid.android.domain.models.category.ProductCategory
import domain.usecases.GetServiceSelectionUseCase
import javax.inject.Inject

class CatalogsGetCategoriesUseCase @Inject constructor(
    private val repository: CatalogRepository,
    private val performance: LogicPerformance,
    private val getServiceSelectionUseCase: GetServiceSelectionUseCase,
) : GetProductCategoriesUseCase {
    override suspend operator fun invoke(
        params: GetProductCategoriesUseCase.Params
    ): Result<List<ProductCategory>> {
        // This trace is closed by one of the two stopTrace calls below, depending on whether a
        // facilityServiceId was found.
        performance.startTrace("get_categories_catalogs")
        // A failed selection or a null anywhere in the storeServiceValue chain yields null here.
        // The repository is then skipped and the call returns the facilityServiceId not found
        // failure.
        return getServiceSelectionUseCase.invoke()
            .getOrNull()?.storeServiceValue?.facilityServiceId?.let { facilityServiceId ->
                repository.getCategories(
                    params.catalogId,
                    params.gtins,
                    facilityServiceId
                )
            }?.also {
                // Runs only after the repository was called; the fallback failure below stops
                // the trace itself.
                performance.stopTrace()
            } ?: Result.failure<List<ProductCategory>>(Throwable("facilityServiceId not found"))
                .also { performance.stopTrace() }
    }
}
