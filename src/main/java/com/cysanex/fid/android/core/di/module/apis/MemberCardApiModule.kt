/*
 * Binds ApiMemberCardService to a pinned client on AppEnvironment.apiGatewayBaseUrl.
 * TokenInterceptor sits in the interceptor list, while TokenAuthenticator is registered separately
 * through addAuthenticator, so token handling is wired in two places. EmptyBodyInterceptor comes
 * last in the list, after the network-status interceptor. Responses go through the Gson converter,
 * which is handed RemoteLogUseCase.
 */
package com.cysanex.fid.android.core.di.module.apis

import android.content.Context
import com.cysanex.fid.android.core.auth.TokenAuthenticator
import com.cysanex.fid.android.core.auth.TokenInterceptor
import com.cysanex.fid.android.core.interceptors.LogMInterceptor
import com.cysanex.fid.android.domain.interactors.logm.RemoteLogUseCase
import com.cysanex.fid.android.loyalty.data.services.ApiMemberCardService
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
abstract class MemberCardApiModule {
    companion object {

        /**
         * The interceptor order here is logging, LogM, token, network status, empty body.
         * MidFidApiModule uses the same list with MidFidErrorInterceptor inserted right after the
         * token step, and it also builds its own separate client for the same gateway host.
         */
        @Provides
        fun provideMemberCardService(
            @ApplicationContext context: Context,
            appEnvironment: AppEnvironment,
            tokenInterceptor: TokenInterceptor,
            tokenAuthenticator: TokenAuthenticator,
            loggingInterceptor: LoggingInterceptor,
            logMInterceptor: LogMInterceptor,
            networkStatusInterceptor: NetworkStatusInterceptor,
            emptyBodyInterceptor: EmptyBodyInterceptor,
            remoteLogUseCase: RemoteLogUseCase,
        ): ApiMemberCardService {
            return GenericNetworkService.Builder(context)
                .baseUrl(appEnvironment.apiGatewayBaseUrl)
                .addInterceptors(
                    listOf(loggingInterceptor, logMInterceptor, tokenInterceptor, networkStatusInterceptor, emptyBodyInterceptor)
                )
                .addAuthenticator(tokenAuthenticator)
                .addGsonConverterFactory(remoteLogUseCase = remoteLogUseCase)
                .pinningClientRequired(true)
                .build()
                .create(ApiMemberCardService::class.java)
        }
    }
}
