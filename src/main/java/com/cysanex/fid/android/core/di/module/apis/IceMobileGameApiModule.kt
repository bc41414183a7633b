/*
 * Binds IceMobileGamesService for the app by building a client through RetrofitFactory with
 * kotlinx serialization, where the other client-building modules here use the Gson converter. The
 * base URL comes from AppEnvironment, and the Json instance is the one qualified with JsonApp. The
 * logging, LogM and network-status interceptors are passed as a single list in that order.
 */
package com.cysanex.fid.android.core.di.module.apis

import com.cysanex.fid.android.core.interceptors.LogMInterceptor
import com.cysanex.fid.android.core.network.RetrofitFactory
import com.cysanex.fid.android.data.service.IceMobileGamesService
import com.cysanex.fid.android.shared.di.annotation.JsonApp
import com.cysanex.fid.android.shared.network.interceptors.LoggingInterceptor
import com.cysanex.fid.android.shared.network.interceptors.NetworkStatusInterceptor
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.serialization.json.Json

@Module
@InstallIn(SingletonComponent::class)
abstract class IceMobileGameApiModule {

    companion object {
        /**
         * Dagger runs this unscoped provider, building a new Retrofit and service for every
         * injection site. needsCertificatePinning is passed as false for this host.
         */
        @Provides
        fun provideIceMobileGameApiService(
            @JsonApp json: Json,
            factory: RetrofitFactory,
            appEnvironment: AppEnvironment,
            loggingInterceptor: LoggingInterceptor,
            logMInterceptor: LogMInterceptor,
            networkStatusInterceptor: NetworkStatusInterceptor,
        ): IceMobileGamesService =
            factory.createKotlinxSerializationRetrofit(
                baseUrl = appEnvironment.iceMobileGameBaseUrl,
                interceptors = listOf(loggingInterceptor, logMInterceptor, networkStatusInterceptor),
                json = json,
                needsCertificatePinning = false,
            ).create(IceMobileGamesService::class.java)
    }
}
