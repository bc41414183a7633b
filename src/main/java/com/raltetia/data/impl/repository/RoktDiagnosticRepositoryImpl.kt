/*
 * Builds a diagnostic request and posts it over the network. The error type, stack trace, severity
 * and metadata are combined into a domain model. The domain mapper converts it into a network
 * request, which the data source sends along with the saved session. The work runs on the IO
 * dispatcher, and any Exception thrown along the way is swallowed, so callers never see a failure.
 */
package com.raltetia.data.impl.repository

import com.raltetia.core.model.diagnostic.DiagnosticErrorTypeModel
import com.raltetia.core.model.diagnostic.DiagnosticRequestModel
import com.raltetia.core.model.diagnostic.SeverityModel
import com.raltetia.data.api.DomainMapper
import com.raltetia.data.api.RoktDiagnosticRepository
import com.raltetia.network.RoktNetworkDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class RoktDiagnosticRepositoryImpl(
    private val ioDispatcher: CoroutineDispatcher,
    private val datasource: RoktNetworkDataSource,
    private val domainMapper: DomainMapper,
    private val sessionStore: SessionStore,
) : RoktDiagnosticRepository {

    /**
     * The code becomes the error name in brackets, so ERROR gives "[ERROR]".
     */
    private fun composeDiagnosticsRequest(
        messageName: String,
        callStack: String,
        severity: SeverityModel,
        sessionId: String?,
        campaignId: String?,
        additionalInfo: Map<String, String?>?,
    ): DiagnosticRequestModel {
        // additionalInfo is merged last, so its sessionId or campaignId keys override the
        // parameters. Null values are removed afterwards. For example, sessionId "s1" with
        // additionalInfo {sessionId=null, k=v} ends as {k=v}.
        val meta = mutableMapOf<String, String?>().apply {
            sessionId?.let {
                this[SESSION_ID_META_KEY] = it
            }
            campaignId?.let {
                this[CAMPAIGN_ID_META_KEY] = it
            }
            additionalInfo?.run {
                putAll(additionalInfo)
            }
        }

        return DiagnosticRequestModel(
            code = DIAG_PREFIX.format(messageName),
            stackTrace = callStack,
            severity = severity,
            additionalInformation = meta.filterValues { it != null }.mapValues { it.value.orEmpty() },
        )
    }

    override suspend fun postDiagnostics(
        errorType: DiagnosticErrorTypeModel,
        callStack: String,
        severity: SeverityModel,
        sessionId: String?,
        campaignId: String?,
        additionalInfo: Map<String, String?>?,
    ): Unit = withContext(ioDispatcher) {
        try {
            val diagnosticRequest = domainMapper.getNetworkDiagnosticRequest(
                composeDiagnosticsRequest(
                    messageName = errorType.name,
                    callStack = callStack,
                    severity = severity,
                    sessionId = sessionId,
                    campaignId = campaignId,
                    additionalInfo = additionalInfo,
                ),
            )
            // The saved session is read at send time and may be null when no session is saved.
            datasource.postDiagnostics(diagnosticRequest, sessionStore.getSavedSession())
        } catch (e: Exception) {
            // failures while posting diagnostics are ignored
        }
    }

    companion object {
        /**
         * %s is replaced by the diagnostic error type name.
         */
        private const val DIAG_PREFIX = "[%s]"
        private const val SESSION_ID_META_KEY = "sessionId"
        private const val CAMPAIGN_ID_META_KEY = "campaignId"
    }
}
