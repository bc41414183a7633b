/*
 * Turns each domain log entry into a request entity and posts the whole list in one API call. The
 * lowercased environment name is passed as the first argument. Errors are returned inside a Result
 * and are not thrown.
 */
package com.cysanex.fid.android.logm.data.datasource

import com.cysanex.fid.android.domain.models.logm.LogMEntry
import com.cysanex.fid.android.logm.data.entities.LogRequest
import com.cysanex.fid.android.logm.data.service.LogMApiService
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import javax.inject.Inject

/**
 * Pushes LogM entries to the log ingestion API, under the current environment's domain.
 */
class LogMDataSource @Inject constructor(
    private val logmApi: LogMApiService,
    private val appInfo: AppEnvironment,
) {
    /**
     * runCatching turns any Throwable from the API call into Result.failure. On success the Result
     * holds Unit.
     */
    suspend fun send(entries: List<LogMEntry>): Result<Unit> = runCatching {
        logmApi.sendRequest(appInfo.environmentName().lowercase(), entries.toEntity())
    }
}

/**
 * Severity is sent as its enum constant name and action as its value property. All other fields
 * are copied unchanged.
 */
private fun LogMEntry.toEntity() = LogRequest(
    timestamp = timestamp,
    responseAt = responseAt,
    responseTime = responseTime,
    severity = severity.name,
    action = action.value,
    value = value,
    correlationId = correlationId,
    sessionId = sessionId,
    userAgent = userAgent,
    os = os,
    version = version,
    httpMethod = httpMethod,
    appContext = appContext,
    requestBody = requestBody,
    responseBody = responseBody,
    statusCode = statusCode,
    message = message
)

/**
 * An empty list maps to an empty list, and send still makes the call with it.
 */
private fun List<LogMEntry>.toEntity() = map { it.toEntity() }
