/*
 * Provides TokenApi on the IAM base URL with a three-object interceptor list and RemoteLogUseCase
 * type adapters, with logging on. Unlike the token-protected clients, it gets neither
 * DelegatingInterceptor nor TokenAuthenticator. Redirect following is switched off for both plain
 * and SSL redirects.
 */
package app.di.factory

import android.content.Context
import app.di.network.Config
import app.di.network.ErrorMapper
import app.logging.RemoteLogUseCase
import app.network.api.TokenApi
import com.cysanex.fid.android.core.interceptors.LogMInterceptor
import com.cysanex.fid.android.shared.network.GenericNetworkService
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class DataServiceModule {

    /**
     * This provider is unscoped, so Dagger calls it again for each TokenApi injection.
     */
    @Provides
    fun provideDataService(
        @ApplicationContext context: Context,
        appEnvironment: AppEnvironment,
        logMInterceptor: LogMInterceptor,
        loggingInterceptor: Config,
        networkStatusInterceptor: ErrorMapper,
        remoteLogUseCase: RemoteLogUseCase,
    ): TokenApi {
        // Only Config, LogMInterceptor and ErrorMapper are added, so nothing from
        // DelegatingInterceptor is applied to this client's requests.
        val interceptors = listOf(
            loggingInterceptor,
            logMInterceptor,
            networkStatusInterceptor,
        )
        return GenericNetworkService.Builder(context)
            .setBaseUrl(appEnvironment.iamBaseUrl())
            .addInterceptors(interceptors)
            .setFollowRedirects(false)
            .setFollowSslRedirects(false)
            .addTypeAdapters(remoteLog = remoteLogUseCase)
            .setLogging(true)
            .build("com.cysanex.fid.android")
            .create(TokenApi::class.java)
    }
}
