/*
 * Provides two services, the main LuckyCart API and its banner API. Each comes from its own
 * GenericNetworkService.Builder chain with its own base URL from AppEnvironment. Both use the same
 * three interceptors in the same order, the Gson converter wired to RemoteLogUseCase, and
 * pinningClientRequired(false). They differ only in that the banner client sets connect and read
 * timeouts.
 */
package com.cysanex.fid.android.core.di.module.apis

import android.content.Context
import com.cysanex.fid.android.core.interceptors.LogMInterceptor
import com.cysanex.fid.android.data.service.LuckyCartApiService
import com.cysanex.fid.android.data.service.LuckyCartBannerApiService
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

@Module
@InstallIn(SingletonComponent::class)
abstract class LuckyCartApiModule {

    companion object {

        /**
         * No timeouts are set here, so this client keeps the builder's defaults. The provider is
         * unscoped, so each injection gets a newly built client and service.
         */
        @Provides
        fun provideLuckyCartApiService(
            @ApplicationContext context: Context,
            appEnvironment: AppEnvironment,
            loggingInterceptor: LoggingInterceptor,
            logMInterceptor: LogMInterceptor,
            networkStatusInterceptor: NetworkStatusInterceptor,
            remoteLogUseCase: RemoteLogUseCase,
        ): LuckyCartApiService {
            return GenericNetworkService.Builder(context)
                .baseUrl(appEnvironment.luckyCartBaseUrl)
                .addInterceptors(listOf(loggingInterceptor, logMInterceptor, networkStatusInterceptor))
                .addGsonConverterFactory(remoteLogUseCase = remoteLogUseCase)
                .pinningClientRequired(false)
                .build()
                .create(LuckyCartApiService::class.java)
        }

        /**
         * Connect and read timeouts are each set to 3000 ms, which is 3 seconds. They are separate
         * limits, so a slow connect followed by a slow read can together take longer than 3
         * seconds.
         */
        @Provides
        fun provideLuckyCartBannerApiService(
            @ApplicationContext context: Context,
            appEnvironment: AppEnvironment,
            loggingInterceptor: LoggingInterceptor,
            logMInterceptor: LogMInterceptor,
            networkStatusInterceptor: NetworkStatusInterceptor,
            remoteLogUseCase: RemoteLogUseCase,
        ): LuckyCartBannerApiService {
            return GenericNetworkService.Builder(context)
                .baseUrl(appEnvironment.luckyCartBannerBaseUrl)
                .addInterceptors(listOf(loggingInterceptor, logMInterceptor, networkStatusInterceptor))
                .addGsonConverterFactory(remoteLogUseCase = remoteLogUseCase)
                .connectTimeout(3000, TimeUnit.MILLISECONDS)
                .readTimeout(3000, TimeUnit.MILLISECONDS)
                .pinningClientRequired(false)
                .build()
                .create(LuckyCartBannerApiService::class.java)
        }
    }

}
