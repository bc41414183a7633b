/*
 * Provides IamAuthLoyaltyApiService on the same IAM base URL method as TokenApi, but as a
 * token-protected client. DelegatingInterceptor is in its interceptor list and TokenAuthenticator
 * is set on the builder. It is the one module here that adds MidFidErrorInterceptor, and it
 * registers RemoteLogUseCase type adapters with logging on.
 */
package app.di.factory

import android.content.Context
import app.di.network.Config
import app.di.network.ErrorMapper
import app.logging.RemoteLogUseCase
import com.cysanex.fid.android.core.auth.DelegatingInterceptor
import com.cysanex.fid.android.core.auth.TokenAuthenticator
import com.cysanex.fid.android.core.interceptors.LogMInterceptor
import com.cysanex.fid.android.loyalty.core.interceptors.MidFidErrorInterceptor
import com.cysanex.fid.android.loyalty.data.services.IamAuthLoyaltyApiService
import com.cysanex.fid.android.shared.network.GenericNetworkService
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class IamAuthLoyaltyModule {

    /**
     * This provider is unscoped, so each injection of IamAuthLoyaltyApiService builds a fresh
     * client with its own interceptor list.
     */
    @Provides
    fun provideIamAuthLoyaltyApiService(
        @ApplicationContext context: Context,
        appEnvironment: AppEnvironment,
        tokenInterceptor: DelegatingInterceptor,
        tokenAuthenticator: TokenAuthenticator,
        loggingInterceptor: Config,
        logMInterceptor: LogMInterceptor,
        midFidErrorInterceptor: MidFidErrorInterceptor,
        networkStatusInterceptor: ErrorMapper,
        remoteLogUseCase: RemoteLogUseCase,
    ): IamAuthLoyaltyApiService {
        // MidFidErrorInterceptor sits between DelegatingInterceptor and ErrorMapper. The list goes
        // to addInterceptors in this order, so moving an entry changes its position among what the
        // builder receives.
        val interceptors = listOf(
            loggingInterceptor,
            logMInterceptor,
            tokenInterceptor,
            midFidErrorInterceptor,
            networkStatusInterceptor,
        )
        return GenericNetworkService.Builder(context)
            .setBaseUrl(appEnvironment.iamBaseUrl())
            .addInterceptors(interceptors)
            .setAuthenticator(tokenAuthenticator)
            .addTypeAdapters(remoteLog = remoteLogUseCase)
            .setLogging(true)
            .build("com.cysanex.fid.android")
            .create(IamAuthLoyaltyApiService::class.java)
    }
}
