/*
 * Wires the logging feature into the app-wide Hilt singleton graph. The abstract bindings expose a
 * concrete repository and two use-case classes through app-level logging interfaces. The companion
 * provider builds the LogApi client from GenericNetworkService. Callers depend only on
 * LogUploader, RemoteLogUseCase, SendAllRemoteLogsUseCase and LogApi, so the implementations can
 * be swapped here without touching them.
 */
package logm.di

import android.content.Context
import app.di.network.HeaderInterceptor
import app.logging.LogUploader
import app.logging.usecase.RemoteLogUseCase
import app.logging.usecase.SendAllRemoteLogsUseCase
import app.logm.api.LogApi
import com.cysanex.fid.android.logm.data.repositories.LoggerRepositoryImpl
import com.cysanex.fid.android.logm.domain.interactors.LogMLogToLogMUseCase
import com.cysanex.fid.android.logm.domain.interactors.LogMSendAllRemoteLogsUseCase
import com.cysanex.fid.android.shared.extension.isRelease
import com.cysanex.fid.android.shared.network.GenericNetworkService
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Suppress("UnnecessaryAbstractClass")
@Module
@InstallIn(SingletonComponent::class)
internal abstract class LogMModule {

    /**
     * Singleton scope means one LoggerRepositoryImpl instance backs every LogUploader injection.
     * The two use-case bindings below carry no scope, so each injection may get a fresh instance
     * unless their classes declare a scope of their own.
     */
    @Singleton
    @Binds
    abstract fun bindLoggerRepository(repository: LoggerRepositoryImpl): LogUploader

    @Binds
    abstract fun bindLogToUseCase(useCase: LogMLogToLogMUseCase): RemoteLogUseCase

    @Binds
    abstract fun bindSendAllRemoteLogsUseCase(
        useCase: LogMSendAllRemoteLogsUseCase
    ): SendAllRemoteLogsUseCase

    companion object {
        /**
         * This provider has no scope, so Dagger runs it, and builds a new client, each time a
         * LogApi is requested.
         */
        @Provides
        fun createLogmApi(
            @ApplicationContext context: Context,
            appEnvironment: AppEnvironment,
            applicationBuildInfo: ApplicationBuildInfo
        ): LogApi {
            val serviceBaseUrl = "https://logs.example"

            // The Basic credential is chosen by appEnvironment.isRelease: release gets the first
            // value and every other environment the second. It feeds only the Authorization header
            // below.
            val authKey = if (appEnvironment.isRelease) {
                "b25lLWFwcC1wcmQtYTM6c2VydmljZTo4TkQwWjROUDR6Nlg0NTlVMUdKa3g2eWJvSzg9"
            } else {
                "b25lLWFwcC1ub25wcmQtYTM6c2VydmljZTpGZWE1Y212UDNyMzNrbzhFOWFiRG53QThhNDg9"
            }

            // One interceptor attaches the same three headers to every request. The User-Agent
            // string is computed once, when this client is built, not per request. build receives
            // the environment name.
            return GenericNetworkService.Builder(context)
                .setBaseUrl(serviceBaseUrl)
                .addInterceptors(
                    listOf(
                        HeaderInterceptor.create(
                            mapOf(
                                "Authorization" to "Basic $authKey",
                                "Content-Type" to "application/json",
                                "User-Agent" to applicationBuildInfo.userAgent()
                            )
                        )
                    )
                )
                .addTypeAdapters(emptyArray())
                .setLogging(true)
                .build(appEnvironment.environmentName())
                .create(LogApi::class.java)
        }
    }
}
