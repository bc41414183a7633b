/*
 * Provides LinkLoyaltyCardApiService on the link loyalty card base URL as a token-protected
 * client. Its dependencies differ in type from the other modules: it takes TokenInterceptor rather
 * than DelegatingInterceptor, and LoggingInterceptor and NetworkStatusInterceptor from the shared
 * network package. It also takes RemoteLogUseCase from the domain logm package rather than
 * app.logging, and passes it to addGsonConverterFactory instead of addTypeAdapters.
 */
package app.di.factory

import android.content.Context
import com.cysanex.fid.android.core.auth.TokenAuthenticator
import com.cysanex.fid.android.core.auth.TokenInterceptor
import com.cysanex.fid.android.core.interceptors.LogMInterceptor
import com.cysanex.fid.android.domain.interactors.logm.RemoteLogUseCase
import com.cysanex.fid.android.loyalty.data.services.LinkLoyaltyCardApiService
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
class LinkLoyaltyCardModule {

    /**
     * This provider is unscoped, so Dagger calls it for every LinkLoyaltyCardApiService injection
     * and each consumer gets its own client.
     */
    @Provides
    fun provideLinkLoyaltyCardApiService(
        @ApplicationContext context: Context,
        appEnvironment: AppEnvironment,
        tokenInterceptor: TokenInterceptor,
        tokenAuthenticator: TokenAuthenticator,
        loggingInterceptor: LoggingInterceptor,
        logMInterceptor: LogMInterceptor,
        networkStatusInterceptor: NetworkStatusInterceptor,
        remoteLogUseCase: RemoteLogUseCase,
    ): LinkLoyaltyCardApiService {
        // The list has four interceptors. TokenInterceptor is third, after the two logging objects
        // and ahead of NetworkStatusInterceptor.
        val interceptors = listOf(
            loggingInterceptor,
            logMInterceptor,
            tokenInterceptor,
            networkStatusInterceptor,
        )
        return GenericNetworkService.Builder(context)
            .setBaseUrl(appEnvironment.linkLoyaltyCardBaseUrl())
            .addInterceptors(interceptors)
            .setAuthenticator(tokenAuthenticator)
            .addGsonConverterFactory(remoteLogUseCase = remoteLogUseCase)
            .setLogging(true)
            .build("com.cysanex.fid.android")
            .create(LinkLoyaltyCardApiService::class.java)
    }
}
