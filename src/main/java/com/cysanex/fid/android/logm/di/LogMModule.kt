/*
 * Hilt module in the singleton component that builds the log API client and binds the logging
 * interfaces to their implementations. The client targets APP_BASE_URL and uses certificate
 * pinning. It sends fixed Basic auth, JSON content-type and user-agent headers on every request.
 * The repository binding is singleton-scoped, while both use-case bindings are unscoped.
 */
package com.cysanex.fid.android.logm.di

import android.content.Context
import com.cysanex.fid.android.domain.interactors.logm.RemoteLogUseCase
import com.cysanex.fid.android.domain.interactors.logm.SendAllRemoteLogsUseCase
import com.cysanex.fid.android.logm.data.repositories.LoggerRepositoryImpl
import com.cysanex.fid.android.logm.data.service.LogMApiService
import com.cysanex.fid.android.logm.domain.interactors.LogMLogToLogMUseCase
import com.cysanex.fid.android.logm.domain.interactors.LogMSendAllRemoteLogsUseCase
import com.cysanex.fid.android.logm.domain.repositories.LoggerRepository
import com.cysanex.fid.android.shared.constant.APP_BASE_URL
import com.cysanex.fid.android.shared.network.GenericNetworkService
import com.cysanex.fid.android.shared.network.interceptors.makeHeaderInterceptor
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class LogMModule {

    companion object {

        /**
         * This provider is unscoped, so a new client and service are built each time one is
         * injected.
         */
        @Provides
        fun provideLogMApiService(
            @ApplicationContext context: Context,
            appEnvironment: AppEnvironment,
            applicationBuildInfo: ApplicationBuildInfo
        ): LogMApiService {
            // The builder sets the base URL, adds one header interceptor and a Gson converter, and
            // requires a pinning client before creating the Retrofit-style interface. The
            // Authorization value is logMPassword placed after "Basic " as is. Nothing encodes it
            // here, so it must already be in the form the server expects.
            return GenericNetworkService.Builder(context)
                .baseUrl(APP_BASE_URL)
                .addInterceptors(
                    listOf(
                        makeHeaderInterceptor(
                            mapOf(
                                "Authorization" to "Basic ${appEnvironment.logMPassword}",
                                "Content-Type" to "application/json",
                                "User-Agent" to applicationBuildInfo.getUserAgent()
                            )
                        )
                    )
                )
                .addGsonConverterFactory()
                .pinningClientRequired(true)
                .build().create(LogMApiService::class.java)
        }
    }

    /**
     * A single LoggerRepositoryImpl instance is shared as the LoggerRepository.
     */
    @Binds
    @Singleton
    abstract fun LoggerRepositoryImpl.bindLoggerRepository(): LoggerRepository

    /**
     * Unscoped, so each injection of RemoteLogUseCase gets a new LogMLogToLogMUseCase.
     */
    @Binds
    abstract fun LogMLogToLogMUseCase.bindRemoteLogUseCase(): RemoteLogUseCase

    /**
     * Also unscoped: each injection gets a new LogMSendAllRemoteLogsUseCase.
     */
    @Binds
    abstract fun LogMSendAllRemoteLogsUseCase.bindSendAllRemoteLogsUseCase(): SendAllRemoteLogsUseCase
}
