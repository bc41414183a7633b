/*
 * Loads the department list from the gateway and merges departments sharing an identifier, level
 * by level, down the tree. Merging happens in place on each level's list, and children are
 * replaced with their merged list before recursion. Any gateway failure becomes a generic failure
 * Result.
 */
package com.cysanex.fid.android.domain.interactors

import com.cysanex.fid.android.core.extension.groupDuplicates
import com.cysanex.fid.android.core.extension.mergeDepartments as mergeDepartmentList
import com.cysanex.fid.android.data.datasource.DepartmentListGateway
import com.cysanex.fid.android.domain.models.DepartmentDomain
import javax.inject.Inject

@Deprecated("Deprecated for BFF use", level = DeprecationLevel.WARNING, replaceWith = ReplaceWith("GetCategoriesUseCase"))
class GetDepartmentsUseCase @Inject constructor(
    private val departmentListGateway: DepartmentListGateway
) : SuspendNullaryFunction<List<DepartmentDomain>> {

    // Replaces the first department of each duplicate group by the merged group, then drops the remaining duplicates.
    private fun mergeDepartments(list: List<DepartmentDomain>): List<DepartmentDomain> {
        val result = list.toMutableList()
        // Example: [A1, B, A2] with group A gives [A*, B, A2] after the loop, then [A*, B] after
        // distinctBy.
        val groups = result.groupDuplicates()
        if (groups.isNotEmpty()) {
            groups.forEach { (key, duplicates) ->
                result[result.indexOf(result.first { it.identifier() == key })] = duplicates.mergeDepartmentList()
            }
        }
        // distinctBy keeps the first element per identifier, which is the merged one set above.
        return result.distinctBy(DepartmentDomain::identifier)
    }

    private fun normalizeDepartments(list: List<DepartmentDomain>): List<DepartmentDomain> {
        return mergeDepartments(list).onEach { department ->
            department.children = mergeDepartments(department.childList())
            // The recursive call's return value is discarded; it matters only for the children it
            // assigns one level further down.
            normalizeDepartments(department.childList())
        }
    }

    override suspend fun invoke(): Result<List<DepartmentDomain>> {
        val departmentsResult = departmentListGateway.get()
        // The gateway's own exception is not passed on; callers always see a Throwable with the
        // message "error".
        return if (departmentsResult.isFailure) Result.failure(Throwable("error")) else {
            // A successful but null value is treated as an empty list, giving an empty success.
            val departments = departmentsResult.getOrNull() ?: emptyList()
            Result.success(normalizeDepartments(departments))
        }
    }
}
