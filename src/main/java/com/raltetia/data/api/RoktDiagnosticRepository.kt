package com.raltetia.data.api

import com.raltetia.core.model.diagnostic.DiagnosticErrorTypeModel
import com.raltetia.core.model.diagnostic.SeverityModel

interface RoktDiagnosticRepository {
    /**
     * Severity defaults to ERROR, and session, campaign and meta data are optional.
     */
    suspend fun postDiagnostics(
        errorType: DiagnosticErrorTypeModel,
        message: String,
        severity: SeverityModel = SeverityModel.ERROR,
        sessionId: String? = null,
        campaignId: String? = null,
        metaData: Map<String, String?>? = null
    )
}
