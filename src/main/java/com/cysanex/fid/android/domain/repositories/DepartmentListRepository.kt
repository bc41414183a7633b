package com.cysanex.fid.android.domain.repositories

import com.cysanex.fid.android.domain.models.DepartmentDomain

/**
 * The departments of the catalogue of a facility service.
 */
interface DepartmentListRepository {
    suspend fun fetchDepartments(facilityServiceId: String): Result<List<DepartmentDomain>>
}
