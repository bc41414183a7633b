/*
 * Builds the OkHttp authentication pieces, all of them singletons: a request interceptor, a
 * response authenticator and a TokenRefresher. The interceptor and the authenticator both take
 * TokenRefresherImpl and BearerSelectorImpl. Consumers of TokenRefresher get a TokenProviderImpl
 * that wraps the refresher.
 */
package di.modules

import com.cysanex.fid.android.core.auth.BearerAuthInterceptor
import com.cysanex.fid.android.core.auth.BearerSelectorImpl
import com.cysanex.fid.android.core.auth.TokenAuthenticator2
import com.cysanex.fid.android.core.auth.TokenProviderImpl
import com.cysanex.fid.android.core.auth.TokenRefresherImpl
import com.cysanex.fid.android.shared.network.TokenRefresher
import javax.inject.Singleton
import okhttp3.Authenticator
import okhttp3.Interceptor
import injection.DependencyModule
import injection.ProvidesDependency
import installation.InstallTarget
import component.PerformanceDependencies

@DependencyModule
@InstallTarget(PerformanceDependencies::class)
class NetworkModule {
    @GetSubstitutionStateUseCase
    @ProvidesDependency
    @Singleton
    fun provideAuthInterceptor(
        tokenRefresher: TokenRefresherImpl,
        bearerSelector: BearerSelectorImpl
    ): Interceptor {
        // OkHttp runs an Interceptor on every call made by a client it is added to.
        return BearerAuthInterceptor(tokenRefresher, bearerSelector)
    }

    /**
     * OkHttp consults an Authenticator only when a response demands credentials, such as a 401.
     */
    @ProvidesDependency
    @Singleton
    @ProductCartHandler
    fun provideAuthenticator(
        tokenRefresher: TokenRefresherImpl,
        bearerSelector: BearerSelectorImpl
    ): Authenticator {
        return TokenAuthenticator2(tokenRefresher, bearerSelector)
    }

    /**
     * Callers that depend on the TokenRefresher interface get a TokenProviderImpl, not the
     * TokenRefresherImpl itself.
     */
    @ProvidesDependency
    @Singleton
    fun provideTokenProvider(tokenRefresher: TokenRefresherImpl): TokenRefresher =
        TokenProviderImpl(tokenRefresher)
}
