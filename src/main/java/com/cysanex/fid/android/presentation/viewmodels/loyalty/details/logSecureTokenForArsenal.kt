/*
 * Sends one INFO entry tagged ARSENAL through the remote log use case, with a shortened form of
 * the token and the URL it is tied to.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty.details

import com.cysanex.fid.android.domain.models.logm.LogMAction
import com.cysanex.fid.android.domain.models.logm.LogMEntry
import com.cysanex.fid.android.domain.models.logm.LogMSeverity

internal suspend fun LoyaltyDetailsViewModel.logSecureTokenForArsenal(secureToken: String, url: String) {
    // Only the last 40 characters of the token are sent.
    val shortenedSecureToken: String? = secureToken.takeLast(40).ifBlank { null }

    remoteLogUseCase(
        LogMEntry(
            action = LogMAction.ARSENAL,
            value = "**$shortenedSecureToken",
            severity = LogMSeverity.INFO,
            description = "token STS from web service for $url",
        ),
    )
}
