/*
 * Wraps another OkHttp Authenticator so that a failure while it builds the retry request is logged
 * locally, reported remotely in the background and rethrown as a NetworkException. When the
 * delegate succeeds, its result, a request or null, is returned unchanged.
 */
package com.cysanex.fid.android.core.auth

import com.cysanex.fid.android.domain.models.logm.LogMAction
import com.cysanex.fid.android.domain.models.logm.LogMEntry
import com.cysanex.fid.android.domain.models.logm.LogMSeverity
import com.cysanex.fid.android.shared.data.datastore.pref.BaseAppPreferencesStorage
import com.cysanex.fid.android.shared.io.NetworkException
import com.cysanex.fid.android.shared.util.AppLogger
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.cysanex.fid.android.core.di.module.data.TokenAuthenticator as TokenAuthenticatorQualifier
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.cysanex.fid.android.domain.interactors.logm.RemoteLogUseCase
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import com.cysanex.fid.android.shared.di.annotation.ApplicationScope

/**
 * The delegate does the real authentication work, and the remote report is launched in the
 * injected application-scoped coroutine scope instead of running on the calling thread.
 */
class TokenAuthenticator @Inject constructor(
    @ApplicationScope private val coroutineScope: CoroutineScope,
    @TokenAuthenticatorQualifier private val delegate: Authenticator,
    private val logM: RemoteLogUseCase,
    private val applicationBuildInfo: ApplicationBuildInfo,
    private val baseAppPreferencesStorage: BaseAppPreferencesStorage,

    ) : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {

        return kotlin
            .runCatching {
                delegate.authenticate(route, response)
            }
            .onFailure { throwable ->
                AppLogger.e("network error: ${throwable.message}")
                // The request that drew this response supplies the URL, method and correlation
                // header for the report.
                val request = response.request
                // Report the failed call remotely, then surface it as a NetworkException
                coroutineScope.launch {
                    // A missing message or correlation header becomes an empty string, and the
                    // device id is read from stored preferences inside the coroutine.
                    val log = LogMEntry(
                        action = LogMAction.NETWORK_CALL,

                        domainLocation = throwable.message.orEmpty(),
                        severity = LogMSeverity.ERROR,
                        deviceId = baseAppPreferencesStorage.readPreferences().deviceId(),
                        correlationId = request.header("X-Correlation-Id").orEmpty(),
                        appVersion = applicationBuildInfo.appVersion(),
                        domainApi = request.url.toString(),
                        appVersionCode = "20.2.1",
                        httpMethod = request.method,
                        httpStatus = response.code.toString(),


                        )

                    logM.invoke(log)
                }

                // This throw happens inside onFailure, so getOrNull is reached only on success.
                // The report is launched before the throw, and the cause is the throwable's own
                // cause when it has one, otherwise the throwable itself.
                throw NetworkException(
                    message = throwable.message.orEmpty(),
                    cause = throwable.cause ?: throwable

                )
            }
            .getOrNull()
    }
}
