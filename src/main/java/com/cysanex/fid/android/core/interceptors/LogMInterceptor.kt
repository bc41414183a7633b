package com.cysanex.fid.android.core.interceptors

import com.cysanex.fid.android.domain.models.logm.LogMAction
import com.cysanex.fid.android.domain.models.logm.LogMEntry
import com.cysanex.fid.android.domain.models.logm.LogMSeverity
import com.cysanex.fid.android.shared.data.datastore.pref.BaseAppPreferencesStorage
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.cysanex.fid.android.shared.util.DateFormatter
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import com.cysanex.fid.android.domain.interactors.logm.RemoteLogUseCase

/**
 * OkHttp interceptor for logging network activity.
 *
 * This interceptor logs network requests and responses, capturing information such as the URL, HTTP method,
 * response status, correlation ID and, for failed calls, the response body. The logging blocks the calling
 * thread until the remote log call has completed.
 *
 * @constructor Constructs a [LogMInterceptor].
 * @param remoteLogUseCase The use case for logging remote log data.
 * @param baseAppPreferencesStorage The storage for accessing application preferences.
 * @param applicationBuildInfo The build information of the application.
 */
class LogMInterceptor
@Inject
constructor(
    private val remoteLogUseCase: RemoteLogUseCase,
    private val baseAppPreferencesStorage: BaseAppPreferencesStorage,
    private val applicationBuildInfo: ApplicationBuildInfo,
) : Interceptor {
    companion object {
        /**
         * Read from the request, not the response; when absent the entry carries an empty
         * correlationId.
         */
        const val CORRELATION_ID_HEADER = "X-Correlation-Id"
    }

    /**
     * Extracts the correlation ID from the request headers.
     *
     * @param request The HTTP request.
     * @return The correlation ID or an empty string if not found.
     */
    private fun extractCorrelationId(request: Request): String = request.header(CORRELATION_ID_HEADER).orEmpty()

    /**
     * Intercepts the HTTP request/response cycle and logs the relevant information.
     *
     * @param chain The interceptor chain.
     * @return The HTTP response.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // Proceeds first so the log can use the response; if proceed throws, the exception
        // propagates and nothing is logged.
        val response = chain.proceed(request)

        // Blocks the OkHttp calling thread until remoteLogUseCase returns, so logging time adds to
        // every call's latency.
        runBlocking {
            val action = LogMAction.NETWORK_CALL
            val correlationId = extractCorrelationId(request)

            val receivedAtDate = DateFormatter.format(time = response.receivedResponseAtMillis)

            val jsonResponse =
                if (!response.isSuccessful) {
                    // peekBody copies the body without consuming it, so the caller can still read
                    // the response; Long.MAX_VALUE puts no cap on the copied size.
                    response.peekBody(Long.MAX_VALUE).string()
                } else {
                    ""
                }
            val fidTourId = baseAppPreferencesStorage.readPreferences().uuidString

            // A 2xx response with a null body is still logged as ERROR.
            val severity =
                if (response.isSuccessful && response.body != null) {
                    LogMSeverity.INFO
                } else {
                    LogMSeverity.ERROR
                }
            val statusCode = response.code.toString()
            // timeStamp is the request send time, whereas receivedAt holds the response arrival
            // time.
            val timeStamp = DateFormatter.format(time = response.sentRequestAtMillis)
            val version = applicationBuildInfo.appVersion()
            val urlRequest = request.url.toString()
            val versionBE = "20.2.1"
            val verbRequest = request.method

            remoteLogUseCase(
                LogMEntry(
                    action = action,
                    correlationId = correlationId,
                    receivedAt = receivedAtDate,
                    response = jsonResponse,
                    fidTourId = fidTourId,
                    severity = severity,
                    statusCode = statusCode,
                    timeStamp = timeStamp,
                    version = version,
                    urlRequest = urlRequest,
                    versionBE = versionBE,
                    verbRequest = verbRequest,
                ),
            )
        }

        return response
    }
}
