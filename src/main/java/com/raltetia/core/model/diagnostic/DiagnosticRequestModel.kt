/*
 * Immutable diagnostic report holding code, stack trace, severity and optional extra details.
 */
package com.raltetia.core.model.diagnostic

internal data class DiagnosticRequestModel(
    val code: String,
    val stackTrace: String,
    val severity: SeverityModel,
    val additionalInformation: Map<String, String> = emptyMap(),
)
