/*
 * Builds DepartmentListApiService on its own authenticated client pointed at
 * AppEnvironment.apiGatewayBaseUrl. Requests pass five interceptors in the listed order: logging,
 * LogM, token, network status and empty body. tokenAuthenticator is registered separately through
 * addAuthenticator. A de-enveloping converter is added ahead of the Gson converter, and unlike the
 * content modules this client sets pinningClientRequired(true).
 */
package com.cysanex.fid.android.core.di.module.apis

import android.content.Context
import com.cysanex.fid.android.core.auth.TokenAuthenticator
import com.cysanex.fid.android.core.auth.TokenInterceptor
import com.cysanex.fid.android.core.interceptors.LogMInterceptor
import com.cysanex.fid.android.data.service.DepartmentListApiService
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

@Module
@InstallIn(SingletonComponent::class)
abstract class DepartmentsApiModule {

    companion object {

        /**
         * Every dependency comes from the singleton graph, but the provider itself is unscoped, so
         * each injection gets a new client.
         */
        @Provides
        fun provideDepartmentListService(
            @ApplicationContext context: Context,
            appEnvironment: AppEnvironment,
            tokenInterceptor: TokenInterceptor,
            tokenAuthenticator: TokenAuthenticator,
            loggingInterceptor: LoggingInterceptor,
            logMInterceptor: LogMInterceptor,
            networkStatusInterceptor: NetworkStatusInterceptor,
            emptyBodyInterceptor: EmptyBodyInterceptor,
            remoteLogUseCase: RemoteLogUseCase
        ): DepartmentListApiService {

            // The de-enveloping factory is added before the Gson one. Retrofit asks converter
            // factories in registration order and uses the first that accepts a type, so if the
            // builder keeps this order, swapping them would let Gson parse the raw envelope. The
            // interceptor list is passed as one ordered list, so reordering it changes the order
            // of the chain.
            return GenericNetworkService.Builder(context)
                .baseUrl(appEnvironment.apiGatewayBaseUrl)
                .addInterceptors(
                    listOf(
                        loggingInterceptor,
                        logMInterceptor,
                        tokenInterceptor,
                        networkStatusInterceptor,
                        emptyBodyInterceptor,
                    )
                )
                .addAuthenticator(tokenAuthenticator)
                .addDeEnvelopingConverterFactory()
                .addGsonConverterFactory(remoteLogUseCase = remoteLogUseCase)
                .pinningClientRequired(true)
                .build()
                .create(DepartmentListApiService::class.java)
        }
    }
}
