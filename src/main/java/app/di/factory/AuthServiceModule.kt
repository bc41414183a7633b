/*
 * Builds the AuthServiceApi client for the whole application through Hilt. A single provider
 * gathers five objects into an interceptor list and points a GenericNetworkService builder at the
 * member card base URL. It then attaches the TokenAuthenticator, Gson conversion and the type
 * adapters tied to RemoteLogUseCase, turns logging on, and has the built service create the
 * AuthServiceApi implementation.
 */
package app.di.factory

import android.content.Context
import app.di.network.ApiEnvironment
import app.di.network.Config
import app.di.network.ErrorMapper
import app.logging.RemoteLogUseCase
import app.shopping.AuthServiceApi
import com.cysanex.fid.android.core.auth.DelegatingInterceptor
import com.cysanex.fid.android.core.auth.TokenAuthenticator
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
class AuthServiceModule {

    /**
     * This provider has no scope annotation, so Dagger runs it each time an AuthServiceApi is
     * injected and builds a new client every time.
     */
    @Provides
    fun provideAuthenticatedService(
        @ApplicationContext context: Context,
        appEnvironment: AppEnvironment,
        tokenInterceptor: DelegatingInterceptor,
        tokenAuthenticator: TokenAuthenticator,
        loggingInterceptor: Config,
        logMInterceptor: LogMInterceptor,
        networkStatusInterceptor: ErrorMapper,
        emptyBodyInterceptor: ApiEnvironment,
        remoteLogUseCase: RemoteLogUseCase,
    ): AuthServiceApi {
        // The Config, ErrorMapper and ApiEnvironment values are used here only as interceptors,
        // next to LogMInterceptor and DelegatingInterceptor. The list order is the order handed to
        // addInterceptors.
        val interceptors = listOf(
            loggingInterceptor,
            logMInterceptor,
            tokenInterceptor,
            networkStatusInterceptor,
            emptyBodyInterceptor,
        )
        return GenericNetworkService.Builder(context)
            .setBaseUrl(appEnvironment.memberCardBaseUrl())
            .addInterceptors(interceptors)
            .setAuthenticator(tokenAuthenticator)
            .addGsonConverter()
            .addTypeAdapters(remoteLog = remoteLogUseCase)
            .setLogging(true)
            .build("com.cysanex.fid.android")
            .create(AuthServiceApi::class.java)
    }
}
