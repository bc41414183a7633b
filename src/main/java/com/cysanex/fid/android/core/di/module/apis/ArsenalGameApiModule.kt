/*
 * Builds three API services, each on its own client from GenericNetworkService.Builder rather than
 * from a qualified Retrofit binding. Every chain sets a base URL, then the logging, LogM and
 * network-status interceptors in that order. It then adds a Gson converter that receives
 * RemoteLogUseCase and passes false to pinningClientRequired before build() and create(). The only
 * difference is the base URL: two come from AppEnvironment, one is a fixed literal. No provider is
 * scoped, so Dagger reruns the chain and makes a new client for each injection.
 */
package com.cysanex.fid.android.core.di.module.apis

import android.content.Context
import com.cysanex.fid.android.core.interceptors.LogMInterceptor
import com.cysanex.fid.android.data.service.ArsenalGameContentService
import com.cysanex.fid.android.data.service.ArsenalJOGameContentService
import com.cysanex.fid.android.data.service.StickersContentService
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

@Module
@InstallIn(SingletonComponent::class)
abstract class ArsenalGameApiModule {

    companion object {

        /**
         * Targets AppEnvironment.arsenalGameBaseUrl, so the host follows the configured
         * environment. No token interceptor or authenticator is attached here, unlike in
         * DepartmentsApiModule and IamAuthLoyaltyApiModule.
         */
        @Provides
        fun provideArsenalGameContentApiService(
            @ApplicationContext context: Context,
            appEnvironment: AppEnvironment,
            loggingInterceptor: LoggingInterceptor,
            logMInterceptor: LogMInterceptor,
            networkStatusInterceptor: NetworkStatusInterceptor,
            remoteLogUseCase: RemoteLogUseCase
        ): ArsenalGameContentService {

            // Every configuration call must come before build(). create() then produces the
            // ArsenalGameContentService implementation from the built result, so settings added
            // after build() would not reach it.
            return GenericNetworkService.Builder(context)
                .baseUrl(appEnvironment.arsenalGameBaseUrl)
                .addInterceptors(
                    listOf(
                        loggingInterceptor,
                        logMInterceptor,
                        networkStatusInterceptor
                    )
                )
                .addGsonConverterFactory(remoteLogUseCase =  remoteLogUseCase)
                .pinningClientRequired(false)
                .build()
                .create(ArsenalGameContentService::class.java)
        }

        /**
         * Same chain as the provider above except for the base URL, which is read from
         * AppEnvironment.arsenalJOGameBaseUrl. If the three clients are meant to behave alike,
         * keep interceptor or converter edits in step across all three providers.
         */
        @Provides
        fun provideArsenalJOGameContentApiService(
            @ApplicationContext context: Context,
            appEnvironment: AppEnvironment,
            loggingInterceptor: LoggingInterceptor,
            logMInterceptor: LogMInterceptor,
            networkStatusInterceptor: NetworkStatusInterceptor,
            remoteLogUseCase: RemoteLogUseCase
        ): ArsenalJOGameContentService {

            return GenericNetworkService.Builder(context)
                .baseUrl(appEnvironment.arsenalJOGameBaseUrl)
                .addInterceptors(
                    listOf(
                        loggingInterceptor,
                        logMInterceptor,
                        networkStatusInterceptor
                    )
                )
                .addGsonConverterFactory(remoteLogUseCase =  remoteLogUseCase)
                .pinningClientRequired(false)
                .build()
                .create(ArsenalJOGameContentService::class.java)
        }

        /**
         * Unlike its two siblings, this takes no AppEnvironment, because its base URL is a
         * literal.
         */
        @Provides
        fun provideStickersContentService(
            @ApplicationContext context: Context,
            loggingInterceptor: LoggingInterceptor,
            logMInterceptor: LogMInterceptor,
            networkStatusInterceptor: NetworkStatusInterceptor,
            remoteLogUseCase: RemoteLogUseCase
        ): StickersContentService {

            // The endpoint stays the same whatever the app environment is, while the interceptors
            // and converter match the other two clients.
            return GenericNetworkService.Builder(context)
                .baseUrl("https://stickers-content.example")
                .addInterceptors(
                    listOf(
                        loggingInterceptor,
                        logMInterceptor,
                        networkStatusInterceptor
                    )
                )
                .addGsonConverterFactory(remoteLogUseCase =  remoteLogUseCase)
                .pinningClientRequired(false)
                .build()
                .create(StickersContentService::class.java)
        }
    }
}
