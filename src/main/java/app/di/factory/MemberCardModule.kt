/*
 * Provides ApiMemberCardService on the member card base URL. It uses the same five-object
 * interceptor list, TokenAuthenticator and logging setting as AuthServiceApi in AuthServiceModule.
 * The difference is converter setup: this builder registers only the RemoteLogUseCase type
 * adapters and makes no addGsonConverter call.
 */
package app.di.factory

import android.content.Context
import app.di.network.ApiEnvironment
import app.di.network.Config
import app.di.network.ErrorMapper
import app.logging.RemoteLogUseCase
import com.cysanex.fid.android.core.auth.DelegatingInterceptor
import com.cysanex.fid.android.core.auth.TokenAuthenticator
import com.cysanex.fid.android.core.interceptors.LogMInterceptor
import com.cysanex.fid.android.loyalty.data.services.ApiMemberCardService
import com.cysanex.fid.android.shared.network.GenericNetworkService
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class MemberCardModule {

    /**
     * This provider has no scope annotation, so a new ApiMemberCardService client is built each
     * time one is injected.
     */
    @Provides
    fun provideApiMemberCardService(
        @ApplicationContext context: Context,
        appEnvironment: AppEnvironment,
        tokenInterceptor: DelegatingInterceptor,
        tokenAuthenticator: TokenAuthenticator,
        loggingInterceptor: Config,
        logMInterceptor: LogMInterceptor,
        networkStatusInterceptor: ErrorMapper,
        emptyBodyInterceptor: ApiEnvironment,
        remoteLogUseCase: RemoteLogUseCase,
    ): ApiMemberCardService {
        // ApiEnvironment comes last in the list, after ErrorMapper. The Config, ErrorMapper and
        // ApiEnvironment values are used here only as entries in the interceptor list.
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
            .addTypeAdapters(remoteLog = remoteLogUseCase)
            .setLogging(true)
            .build("com.cysanex.fid.android")
            .create(ApiMemberCardService::class.java)
    }
}
