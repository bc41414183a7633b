/*
 * Builds IamAuthLoyaltyApiService on a dedicated client aimed at AppEnvironment.loginBaseUrl. Like
 * the departments client, it uses the token interceptor, tokenAuthenticator and
 * pinningClientRequired(true). It adds MidFidErrorInterceptor between the token and network-status
 * interceptors. It has no empty-body interceptor and no de-enveloping converter, so responses go
 * straight to the Gson converter that receives RemoteLogUseCase.
 */
package com.cysanex.fid.android.core.di.module.apis

import android.content.Context
import com.cysanex.fid.android.core.auth.TokenAuthenticator
import com.cysanex.fid.android.core.auth.TokenInterceptor
import com.cysanex.fid.android.core.interceptors.LogMInterceptor
import com.cysanex.fid.android.domain.interactors.logm.RemoteLogUseCase
import com.cysanex.fid.android.loyalty.core.interceptors.MidFidErrorInterceptor
import com.cysanex.fid.android.loyalty.data.services.IamAuthLoyaltyApiService
import com.cysanex.fid.android.shared.network.GenericNetworkService
import com.cysanex.fid.android.shared.network.interceptors.LoggingInterceptor
import com.cysanex.fid.android.shared.network.interceptors.NetworkStatusInterceptor
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
abstract class IamAuthLoyaltyApiModule {

    companion object {

        /**
         * Unscoped, so each injection of the service runs build() again and creates a separate
         * client.
         */
        @Provides
        fun provideIamAuthLoyaltyApiService(
            @ApplicationContext context: Context,
            appEnvironment: AppEnvironment,
            tokenInterceptor: TokenInterceptor,
            tokenAuthenticator: TokenAuthenticator,
            loggingInterceptor: LoggingInterceptor,
            logMInterceptor: LogMInterceptor,
            midFidErrorInterceptor: MidFidErrorInterceptor,
            networkStatusInterceptor: NetworkStatusInterceptor,
            remoteLogUseCase: RemoteLogUseCase
        ): IamAuthLoyaltyApiService {

            // Interceptors are handed over as one ordered list: logging, LogM, token,
            // midFidErrorInterceptor, then network status. Moving midFidErrorInterceptor relative
            // to tokenInterceptor changes which of the two sees a request or response first. The
            // authenticator sits outside that list.
            return GenericNetworkService.Builder(context)
                .baseUrl(appEnvironment.loginBaseUrl)
                .addInterceptors(
                    listOf(
                        loggingInterceptor,
                        logMInterceptor,
                        tokenInterceptor,
                        midFidErrorInterceptor,
                        networkStatusInterceptor
                    )
                )
                .addAuthenticator(tokenAuthenticator)
                .addGsonConverterFactory(remoteLogUseCase =  remoteLogUseCase)
                .pinningClientRequired(true)
                .build()
                .create(IamAuthLoyaltyApiService::class.java)
        }
    }
}
