/*
 * Provides two clients with no authenticator: LuckyCartSyncOptions on the lucky cart base URL, and
 * ApiService on the API service base URL. Both share the same three-object interceptor list and
 * the RemoteLogUseCase type adapters, and both set logging to false. Only the ApiService client
 * sets connect and read timeouts.
 */
package app.di.factory

import android.content.Context
import app.di.network.Config
import app.di.network.ErrorMapper
import app.logging.RemoteLogUseCase
import app.shopping.ApiService
import app.shopping.LuckyCartSyncOptions
import com.cysanex.fid.android.core.interceptors.LogMInterceptor
import com.cysanex.fid.android.shared.network.GenericNetworkService
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit

@Module
@InstallIn(SingletonComponent::class)
class GenericServiceModule {

    /**
     * Dagger binds this provider by its LuckyCartSyncOptions return type, and the method name
     * plays no part in injection. It has no scope, so a new client is built for each injection.
     */
    @Provides
    fun provideBasicService(
        @ApplicationContext context: Context,
        appEnvironment: AppEnvironment,
        loggingInterceptor: Config,
        logMInterceptor: LogMInterceptor,
        networkStatusInterceptor: ErrorMapper,
        remoteLogUseCase: RemoteLogUseCase,
    ): LuckyCartSyncOptions {
        val interceptors = listOf(
            loggingInterceptor,
            logMInterceptor,
            networkStatusInterceptor,
        )
        return GenericNetworkService.Builder(context)
            .setBaseUrl(appEnvironment.luckyCartBaseUrl())
            .addInterceptors(interceptors)
            .addTypeAdapters(remoteLog = remoteLogUseCase)
            .setLogging(false)
            .build("com.cysanex.fid.android")
            .create(LuckyCartSyncOptions::class.java)
    }

    /**
     * This provider has no scope annotation, so each ApiService injection runs it again.
     */
    @Provides
    fun provideTimeoutService(
        @ApplicationContext context: Context,
        appEnvironment: AppEnvironment,
        loggingInterceptor: Config,
        logMInterceptor: LogMInterceptor,
        networkStatusInterceptor: ErrorMapper,
        remoteLogUseCase: RemoteLogUseCase,
    ): ApiService {
        val interceptors = listOf(
            loggingInterceptor,
            logMInterceptor,
            networkStatusInterceptor,
        )
        return GenericNetworkService.Builder(context)
            .setBaseUrl(appEnvironment.apiServiceBaseUrl())
            .addInterceptors(interceptors)
            .addTypeAdapters(remoteLog = remoteLogUseCase)
            .setConnectTimeout(3000, TimeUnit.MILLISECONDS)
            .setReadTimeout(3000, TimeUnit.MILLISECONDS)
            .setLogging(false)
            .build("com.cysanex.fid.android")
            .create(ApiService::class.java)
    }
}
