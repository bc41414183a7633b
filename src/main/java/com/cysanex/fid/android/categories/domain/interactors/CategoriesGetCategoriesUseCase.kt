/*
 * Reads the current service selection, turns it into the list of service ids to ask for, and loads
 * the category tree for the selected store and those ids from the repository. The whole call runs
 * inside a performance trace.
 */
package com.cysanex.fid.android.categories.domain.interactors

import com.cysanex.fid.android.categories.domain.repositories.CategoriesRepository
import com.cysanex.fid.android.domain.interactors.category.GetCategoriesUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.shared.core.performance.LogicPerformance
import com.cysanex.fid.android.utilities.data.provider.addHomeDeliveryFacilityServiceId
import javax.inject.Inject

/**
 * The product categories of the selected service: the category tree of its facility service and
 * of home delivery, or of home delivery alone while no service is selected.
 */
class CategoriesGetCategoriesUseCase @Inject constructor(
    private val repository: CategoriesRepository,
    private val getServiceSelectionUseCase: GetServiceSelectionUseCase,
    private val performance: LogicPerformance,
) : GetCategoriesUseCase {
    /**
     * A failure of the repository call comes back inside the Result, not as a thrown exception.
     */
    override suspend fun invoke(): Result<List<ProductCategory>> {
        performance.startTrace("get_categories")
        // A failed lookup is treated like having no selection, because getOrNull turns the failure
        // into null.
        val serviceSelection = getServiceSelectionUseCase().getOrNull()
        // A missing or empty facilityServiceId falls back to the one default category code.
        // Otherwise the home delivery id is added to the facility service id.
        val serviceIds = serviceSelection?.storeServiceValue?.facilityServiceId
            ?.takeIf { it.isNotEmpty() }
            ?.addHomeDeliveryFacilityServiceId()
            ?: listOf(CategoriesInteractorConstants.defaultCategoryCode)
        // With no selection, the store id is passed as an empty string. The trace stops after the
        // Result is built, whether it holds a success or a failure.
        return repository.getCategories(
            store = serviceSelection?.storeValue?.id.orEmpty(),
            serviceIds = serviceIds,
        ).also { performance.stopTrace() }
    }
}
