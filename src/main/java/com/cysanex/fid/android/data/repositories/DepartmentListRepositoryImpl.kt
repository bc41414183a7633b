/*
 * Fetches the category tree of one facility service and maps it with APIMDepartmentsMapper.
 * handleHttpErrors wraps the whole call. A non-success HTTP answer writes an error entry to the
 * remote log before the failure is returned.
 */
package com.cysanex.fid.android.data.repositories

import com.cysanex.fid.android.core.extension.responseError
import com.cysanex.fid.android.data.entities.mapper.APIMDepartmentsMapper
import com.cysanex.fid.android.data.provider.headers.SearchHeaders
import com.cysanex.fid.android.data.service.DepartmentListApiService
import com.cysanex.fid.android.domain.interactors.logm.RemoteLogUseCase
import com.cysanex.fid.android.domain.models.DepartmentDomain
import com.cysanex.fid.android.domain.models.logm.LogMAction
import com.cysanex.fid.android.domain.models.logm.LogMEntry
import com.cysanex.fid.android.domain.models.logm.LogMSeverity
import com.cysanex.fid.android.domain.repositories.DepartmentListRepository
import com.cysanex.fid.android.shared.network.errorhandling.handleHttpErrors
import javax.inject.Inject

/**
 * The departments of a facility service from the search API's merged category tree; a refused
 * answer is also sent to the remote log.
 */
class DepartmentListRepositoryImpl @Inject constructor(
    private val departmentsService: DepartmentListApiService,
    private val departmentsMapper: APIMDepartmentsMapper,
    private val searchHeaders: SearchHeaders,
    private val remoteLogUseCase: RemoteLogUseCase,
) : DepartmentListRepository {

    /**
     * Succeeds with the mapped list, which is empty when the body is null, or fails with the
     * throwable built by responseError.
     */
    override suspend fun fetchDepartments(facilityServiceId: String): Result<List<DepartmentDomain>> =
        handleHttpErrors {
            // Arguments go by position: the facility service id, true, PROFILE, and the search
            // headers built for the same id.
            val response = departmentsService.fetchDepartmentList(
                facilityServiceId,
                true,
                PROFILE,
                searchHeaders.getDefaultHeaders(facilityServiceId)
            )
            if (response.isSuccessful) {
                Result.success(departmentsMapper.transform(response.body()))
            } else {
                // The log entry records the HTTP status code as text and the URL read from the raw
                // response's request.
                remoteLogUseCase(
                    LogMEntry(
                        action = LogMAction.NETWORK_CALL,
                        severity = LogMSeverity.ERROR,
                        service = "category_trees",
                        httpStatus = response.code().toString(),
                        url = response.raw().request.url.toString(),
                    )
                )
                // The failure message includes the facility service id.
                Result.failure(response.responseError("Error during fetching departments of $facilityServiceId"))
            }
        }

    private companion object {
        const val PROFILE = "mobile"
    }
}
