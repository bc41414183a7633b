package com.raltetia.data.api

import com.raltetia.core.model.diagnostic.DiagnosticErrorTypeModel
import com.raltetia.core.model.diagnostic.SeverityModel

interface RoktDiagnosticRepository {
    /**
     * Severity defaults to ERROR, and page, experience and attributes are optional.
     */
    suspend fun postDiagnostics(
        diagnosticErrorTypeModel: DiagnosticErrorTypeModel,
        message: String,
        severity: SeverityModel = SeverityModel.ERROR,
        pageId: String? = null,
        experienceId: String? = null,
        attributes: Map<String, String>? = null
    )
}
