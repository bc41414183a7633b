/*
 * Binds LoginApiService to a client built with GenericNetworkService.Builder against
 * AppEnvironment.loginBaseUrl. Each builder call configures the same builder in turn. build() must
 * come last before create(), since create() is called on what build() returns. Responses are
 * parsed through the Gson converter, which is handed RemoteLogUseCase.
 */
package com.cysanex.fid.android.core.di.module.apis

import android.content.Context
import com.cysanex.fid.android.account.data.service.LoginApiService
import com.cysanex.fid.android.core.interceptors.LogMInterceptor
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
abstract class LoginApiModule {

    companion object {

        /**
         * This is the only provider in these modules that sets both plain and SSL redirect
         * following to false, and it asks for the pinning client. Interceptors are listed logging
         * first, then LogM, then network status.
         */
        @Provides
        fun provideLoginApiService(
            @ApplicationContext context: Context,
            appEnvironment: AppEnvironment,
            logMInterceptor: LogMInterceptor,
            loggingInterceptor: LoggingInterceptor,
            networkStatusInterceptor: NetworkStatusInterceptor,
            remoteLogUseCase: RemoteLogUseCase,
        ): LoginApiService {
            return GenericNetworkService.Builder(context)
                .baseUrl(appEnvironment.loginBaseUrl)
                .addInterceptors(listOf(loggingInterceptor, logMInterceptor, networkStatusInterceptor))
                .followRedirects(false)
                .followSslRedirects(false)
                .addGsonConverterFactory(remoteLogUseCase = remoteLogUseCase)
                .pinningClientRequired(true)
                .build()
                .create(LoginApiService::class.java)
        }
    }
}
