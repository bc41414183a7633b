/*
 * Turns the catalog sections from TrendingCatalogsInteractor into one ordered list of items.
 * invoke passes the catalog id through unchanged, reshapes a successful result, and orders the
 * items with the nested comparator.
 */
package com.cysanex.fid.android.domain.interactors.catalog

import app.catalog2.CatalogsItem
import app.catalog2.CatalogSection
import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.domain.models.catalog.CatalogsType
import javax.inject.Inject
import kotlin.comparisons.compareValues

/**
 * Retrieves the catalogs list, drops magazine catalogs, flattens the items
 * of the remaining catalogs and sorts them by catalog type order.
 */

class GetTrendingAndUpcomingCatalogsUseCase @Inject constructor(
    val getCatalogsListUseCase: TrendingCatalogsInteractor
) : SuspendUnaryFunction<String, List<CatalogsItem>> {

    /**
     * Magazine sections are dropped whole before flattening, so none of their items remain. A
     * failure from the interactor comes back as a new Result holding the same exception.
     */
    override suspend fun invoke(catalogId: String): Result<List<CatalogsItem>> =
        getCatalogsListUseCase.invoke(catalogId).fold(
            onSuccess = { catalogSections: List<CatalogSection> ->
                val sortedCatalogItems = catalogSections
                    .filter { it.typeCatalog != CatalogsType.MAGAZINE }
                    .flatMap { it.listCatalog }
                    .sortedWith(CatalogTypeComparator())
                Result.success(sortedCatalogItems)
            },
            onFailure = { Result.failure(it) }
        )

    class CatalogTypeComparator : Comparator<CatalogsItem> {
        // Items without a type come first.
        override fun compare(item1: CatalogsItem, item2: CatalogsItem): Int {
            // sortedWith is stable, so items with equal positions keep their section order;
            // positions 2, null, 1 sort to null, 1, 2.
            return compareValues(item1.catalogType?.position, item2.catalogType?.position)
        }
    }
}
