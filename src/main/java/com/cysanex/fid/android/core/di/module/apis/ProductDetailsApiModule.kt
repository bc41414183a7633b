/*
 * Builds the APIMProductDetailsService on a GenericNetworkService client that Hilt fills in
 * completely: the API gateway base URL from AppEnvironment, five interceptors, a token
 * authenticator and a Gson converter factory that is handed the remote log use case. Control runs
 * through the builder chain in one pass, and only the object returned by build() creates the
 * service for the interface.
 */
package com.cysanex.fid.android.core.di.module.apis

import android.content.Context

import com.cysanex.fid.android.core.auth.TokenAuthenticator
import com.cysanex.fid.android.core.auth.TokenInterceptor
import com.cysanex.fid.android.core.interceptors.LogMInterceptor
import com.cysanex.fid.android.data.service.APIMProductDetailsService
import com.cysanex.fid.android.domain.interactors.logm.RemoteLogUseCase
import com.cysanex.fid.android.shared.network.GenericNetworkService
import com.cysanex.fid.android.shared.network.interceptors.EmptyBodyInterceptor
import com.cysanex.fid.android.shared.network.interceptors.LoggingInterceptor
import com.cysanex.fid.android.shared.network.interceptors.NetworkStatusInterceptor
import com.cysanex.fid.android.shared.util.environment.AppEnvironment

import dagger.Module
import dagger.Provides

import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

/**
 * Abstract because every binding sits in the companion object, so Dagger never needs an instance
 * of the module itself.
 */
@InstallIn(SingletonComponent::class)
@Module
abstract class ProductDetailsApiModule {

    companion object {
        /**
         * Context comes from the application qualifier, so the builder is given the application
         * context rather than one tied to a screen.
         */
        @Provides
        fun provideAPIMProductDetailsRestService(
            @ApplicationContext context: Context,
            appEnvironment: AppEnvironment,
            tokenInterceptor: TokenInterceptor,
            tokenAuthenticator: TokenAuthenticator,
            loggingInterceptor: LoggingInterceptor,
            logMInterceptor: LogMInterceptor,
            networkStatusInterceptor: NetworkStatusInterceptor,
            emptyBodyInterceptor: EmptyBodyInterceptor,
            remoteLogUseCase: RemoteLogUseCase,
        ): APIMProductDetailsService {
            // Steps go base URL, interceptor list, authenticator, converter factory, then
            // pinningClientRequired(true), and only then build() and create(). The list order is
            // the order handed to the builder, with both logging interceptors ahead of the token
            // interceptor. Because this provider is unscoped, each injection of the service
            // repeats the whole build.
            return GenericNetworkService.Builder(
                context = context
            )
                .baseUrl(appEnvironment.apiGatewayBaseUrl)
                .addInterceptors(
                    listOf(
                        loggingInterceptor,
                        logMInterceptor,
                        tokenInterceptor,
                        networkStatusInterceptor,
                        emptyBodyInterceptor
                    )
                )
                .addAuthenticator(tokenAuthenticator)
                .addGsonConverterFactory(remoteLogUseCase = remoteLogUseCase)
                .pinningClientRequired(true)
                .build()
                .create(APIMProductDetailsService::class.java)
        }
    }
}
