/*
 * Builds a parsing-error log entry from an HTTP response and sends it through a remote logging use
 * case. Implementers supply the response, and sendLog reads the status code, request URL and
 * correlation header from its raw OkHttp response.
 */
package com.cysanex.fid.android.data.logm

import logging.RemoteLogUseCase
import com.cysanex.fid.android.domain.models.logm.LogMAction
import com.cysanex.fid.android.domain.models.logm.LogMEntry
import com.cysanex.fid.android.domain.models.logm.LogMSeverity
import retrofit2.Response

interface ParsingWithLog {

    var response: Response<*>

    suspend fun sendLog(remoteLogUseCase: RemoteLogUseCase, message: String){
        // The status is the HTTP code as text, so 404 becomes "404", and a missing
        // X-Correlation-Id header gives an empty id instead of null.
        val logM = LogMEntry(
            logActionType = LogMAction.PARSING,
            logSeverity = LogMSeverity.ERROR,
            status = response.raw().code().toString(),
            messages = message,
            route = response.raw().request().url().url().toString(),
            platform = "20.2.1",
            correlationId = response.raw().request().header("X-Correlation-Id").orEmpty(),
        )
        remoteLogUseCase.invoke(logM)
    }


}
