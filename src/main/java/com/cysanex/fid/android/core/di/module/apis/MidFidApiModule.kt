/*
 * Binds MidFidApiService to its own GenericNetworkService client on
 * AppEnvironment.apiGatewayBaseUrl, the same gateway host the member-card client uses. The
 * construction matches MemberCardApiModule step for step, pinning included, except that
 * MidFidErrorInterceptor is added to the interceptor list. The method has an expression body, so
 * the whole builder chain is its return value. The final create() produces the MidFidApiService
 * that Hilt injects.
 */
package com.cysanex.fid.android.core.di.module.apis

import android.content.Context
import com.cysanex.fid.android.core.auth.TokenAuthenticator
import com.cysanex.fid.android.core.auth.TokenInterceptor
import com.cysanex.fid.android.core.interceptors.LogMInterceptor
import com.cysanex.fid.android.domain.interactors.logm.RemoteLogUseCase
import com.cysanex.fid.android.loyalty.core.interceptors.MidFidErrorInterceptor
import com.cysanex.fid.android.loyalty.data.services.MidFidApiService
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
abstract class MidFidApiModule {

    companion object {

        /**
         * The interceptor list runs logging, LogM, token, MidFid error, network status, empty
         * body. TokenAuthenticator is passed to addAuthenticator rather than placed in the list.
         * Because the provider is unscoped, each injection builds a new client.
         */
        @Provides
        fun provideMidFidApiService(
            @ApplicationContext context: Context,
            appEnvironment: AppEnvironment,
            tokenInterceptor: TokenInterceptor,
            tokenAuthenticator: TokenAuthenticator,
            loggingInterceptor: LoggingInterceptor,
            logMInterceptor: LogMInterceptor,
            midFidErrorInterceptor: MidFidErrorInterceptor,
            networkStatusInterceptor: NetworkStatusInterceptor,
            emptyBodyInterceptor: EmptyBodyInterceptor,
            remoteLogUseCase: RemoteLogUseCase,
        ): MidFidApiService =
            GenericNetworkService.Builder(context)
                .baseUrl(appEnvironment.apiGatewayBaseUrl)
                .addInterceptors(
                    listOf(
                        loggingInterceptor,
                        logMInterceptor,
                        tokenInterceptor,
                        midFidErrorInterceptor,
                        networkStatusInterceptor,
                        emptyBodyInterceptor
                    )
                )
                .addAuthenticator(tokenAuthenticator)
                .addGsonConverterFactory(remoteLogUseCase = remoteLogUseCase)
                .pinningClientRequired(true)
                .build()
                .create(MidFidApiService::class.java)
    }
}
