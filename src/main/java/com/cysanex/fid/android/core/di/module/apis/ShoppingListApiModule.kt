/*
 * Produces the ShoppingListApiService from a GenericNetworkService client configured with the API
 * gateway base URL, a fixed list of logging, token, network status and empty body interceptors, a
 * token authenticator and a Gson converter factory that takes the remote log use case. Hilt
 * injects every collaborator, and the builder result creates the service for the interface.
 */
package com.cysanex.fid.android.core.di.module.apis

import android.content.Context

import com.cysanex.fid.android.core.auth.TokenAuthenticator
import com.cysanex.fid.android.core.auth.TokenInterceptor
import com.cysanex.fid.android.core.interceptors.LogMInterceptor
import com.cysanex.fid.android.data.service.ShoppingListApiService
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
 * Kept abstract since the only binding lives in the companion object and Dagger calls it without a
 * module instance.
 */
@InstallIn(SingletonComponent::class)
@Module
abstract class ShoppingListApiModule {

    companion object {
        /**
         * All nine parameters are resolved by Hilt; the context is the application one, never an
         * Activity.
         */
        @Provides
        fun provideShoppingListService(
            @ApplicationContext context: Context,
            appEnvironment: AppEnvironment,
            tokenInterceptor: TokenInterceptor,
            tokenAuthenticator: TokenAuthenticator,
            loggingInterceptor: LoggingInterceptor,
            logMInterceptor: LogMInterceptor,
            networkStatusInterceptor: NetworkStatusInterceptor,
            emptyBodyInterceptor: EmptyBodyInterceptor,
            remoteLogUseCase: RemoteLogUseCase,
        ): ShoppingListApiService {
            // The chain sets the URL, adds the five interceptors in the listed order, attaches the
            // authenticator and converter, requests pinning with true, then builds. create() runs
            // last on the built object. Nothing is scoped here, so each injection builds a fresh
            // client and service.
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
                .create(ShoppingListApiService::class.java)
        }
    }
}
