package com.cysanex.fid.android.data.datasource

import androidx.annotation.VisibleForTesting
import com.cysanex.fid.android.data.cache.DepartmentListCache
import com.cysanex.fid.android.domain.repositories.DepartmentListRepository
import com.cysanex.fid.android.domain.models.DepartmentDomain
import com.cysanex.fid.android.shared.util.FacilityServiceIdResolver
import domain.usecases.GetServiceSelectionUseCase
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Gateway for fetching and caching the department list.
 * The cache is tied to the facility service id it was fetched for.
 */
@Singleton
class DepartmentListGateway @Inject constructor(
    private val repository: DepartmentListRepository,
    private val getServiceSelectionUseCase: GetServiceSelectionUseCase,
) {
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    var cache: DepartmentListCache? = null

    /** Fetches department list from the API and updates the cache. */
    suspend fun fetchDepartmentsList(): Result<List<DepartmentDomain>> {
        val storeStoreServiceId = getFacilityServiceId()
        val result = repository.fetchDepartments(storeStoreServiceId)

        // Handle failure case
        if (result.isFailure) {
            // Clearing the cache makes the next get() fetch again instead of serving a list
            // fetched for an earlier service id.
            cache = null // Clear cache on failure
            return result
        }

        // Update cache with fetched departments
        val departments = result.getOrNull() ?: emptyList()
        cache = DepartmentListCache(
            departments,
            storeStoreServiceId
        )

        return result
    }

    /** Returns the cached department list, or fetches it. */
    suspend fun get(): Result<List<DepartmentDomain>> {
        // Read once so the null check and the validity check see the same instance.
        val cached = cache

        // Cache is valid → return it with success
        if (cached != null && cached.isValid(getFacilityServiceId())) {
            return Result.success(cached.get())
        }

        // Cache null or invalid → fetch new departments
        return fetchDepartmentsList()
    }

    /** Returns the current facility service ID. */
    suspend fun getFacilityServiceId(): String {
        // A failed selection lookup is treated as no selection, so the resolver receives null.
        val storeServiceSelection = getServiceSelectionUseCase().getOrNull()
        return FacilityServiceIdResolver.resolve(storeServiceSelection?.storeService)
    }
}
