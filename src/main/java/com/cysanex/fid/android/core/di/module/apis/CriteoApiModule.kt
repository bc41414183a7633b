/*
 * Builds the single service this module exposes on a dedicated client from
 * GenericNetworkService.Builder. The base URL comes from AppEnvironment, followed by the logging,
 * LogM and network-status interceptors in that order. Gson gets an extra type adapter, connect and
 * read timeouts are set short, and pinningClientRequired is false.
 */
package com.cysanex.fid.android.core.di.module.apis

import android.content.Context
import com.cysanex.fid.android.core.interceptors.LogMInterceptor
import com.cysanex.fid.android.core.util.CriteoFormatRenderingTypeAdapter
import com.cysanex.fid.android.data.entities.CriteoFormatRendering
import com.cysanex.fid.android.data.service.CriteoApiService
import com.cysanex.fid.android.domain.interactors.logm.RemoteLogUseCase
import com.cysanex.fid.android.shared.network.GenericNetworkService
import com.cysanex.fid.android.shared.network.interceptors.LoggingInterceptor
import com.cysanex.fid.android.shared.network.interceptors.NetworkStatusInterceptor
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit

@InstallIn(SingletonComponent::class)
@Module
abstract class CriteoApiModule {
    companion object {
        /**
         * Unscoped, so each injection builds a fresh client. As with the content modules, no token
         * interceptor or authenticator is attached.
         */
        @Provides
        fun provideCriteoApiService(
            @ApplicationContext context: Context,
            appEnvironment: AppEnvironment,
            loggingInterceptor: LoggingInterceptor,
            logMInterceptor: LogMInterceptor,
            networkStatusInterceptor: NetworkStatusInterceptor,
            remoteLogUseCase : RemoteLogUseCase
        ): CriteoApiService {

            // The pair made with 'to' registers the custom adapter for the rendering entity class,
            // so that type goes through the adapter instead of Gson's default mapping. Both
            // timeouts are 3000 ms, which is 3 s, so a slow connect or a stalled read fails the
            // call after 3 seconds instead of waiting longer.
            return GenericNetworkService.Builder(context)
                .baseUrl(appEnvironment.criteoBaseUrl)
                .addInterceptors(
                    listOf(
                        loggingInterceptor,
                        logMInterceptor,
                        networkStatusInterceptor
                    )
                )
                .addGsonConverterFactory(
                    CriteoFormatRendering::class.java to CriteoFormatRenderingTypeAdapter(),
                    remoteLogUseCase = remoteLogUseCase
                )
                .connectTimeout(3000L, TimeUnit.MILLISECONDS)
                .readTimeout(3000L, TimeUnit.MILLISECONDS)
                .pinningClientRequired(false)
                .build()
                .create(CriteoApiService::class.java)
        }
    }
}
