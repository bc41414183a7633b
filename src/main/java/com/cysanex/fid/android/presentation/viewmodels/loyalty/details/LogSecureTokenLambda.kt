/*
 * Builds an informational log entry saying a secure token was received for a given URL, and passes
 * it to the logging use case held by the LoyaltyDetailViewModel.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty.details

import com.cysanex.fid.android.domain.models.logm.LogMAction
import com.cysanex.fid.android.domain.models.logm.LogMEntry
import com.cysanex.fid.android.domain.models.logm.LogMSeverity

class LogSecureTokenLambda(private val secureToken: String, private val model: LoyaltyDetailViewModel, private val url: String) {
    suspend operator fun invoke() {
        // Keeps at most the last 40 characters; a blank result becomes null, so the service field
        // then reads "**null".
        val tokenSnipped = secureToken.takeLast(40).takeIf { it.isNotBlank() }
        val useCase = LoyaltyDetailViewModel.getLogMUseCase(model)
        val action = LogMAction.ARSENAL
        val service = "**$tokenSnipped"
        val severity = LogMSeverity.INFO
        val message = "token STS from web service for $url"
        val entry = LogMEntry(
            action = action,
            service = service,
            severity = severity,
            message = message,
        )
        useCase.invoke(entry)
    }
}
