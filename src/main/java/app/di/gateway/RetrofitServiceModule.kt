/*
 * Supplies Retrofit clients to dependency injection, one per qualifier annotation, each built by
 * RetrofitFactory from a base URL held by AppEnvironment and usually a header set from one of the
 * header providers. Dagger can tell these same-typed bindings apart only by their qualifiers, so a
 * consumer must request the exact annotation; the method names play no part in matching. The
 * methods keep no state and share none. Each one calls one of the factory's create,
 * createWithHeaders, createWithInterceptors or createSimple builders.
 */
package app.di.gateway

import app.di.headers.ApiHeaderProvider
import app.di.headers.BasicHeaderProvider
import app.di.headers.ExtendedHeaderProvider
import app.qualifiers.Secondary
import app.qualifiers.Persistent
import app.qualifiers.Ephemeral
import app.qualifiers.Shared
import app.qualifiers.Global
import app.qualifiers.Internal
import app.qualifiers.External
import app.qualifiers.Production
import app.qualifiers.Staging
import app.qualifiers.Test
import app.qualifiers.Legacy
import app.qualifiers.Preferred
import app.qualifiers.Fallback
import app.qualifiers.Cloud
import app.qualifiers.Offline
import app.qualifiers.Online
import app.qualifiers.Draft
import app.qualifiers.Signed
import app.qualifiers.Encrypted
import components.PerformanceDependencies
import com.cysanex.fid.android.core.network.RetrofitFactory
import com.cysanex.fid.android.loyalty.core.interceptors.MidFidErrorInterceptor
import com.cysanex.fid.android.loyalty.data.headers.LoyaltyHeaders
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import retrofit2.Retrofit

/**
 * No provider method carries a scope annotation, so Dagger calls the method again for every
 * injection point and builds a new Retrofit each time.
 */
@Module
@InstallIn(PerformanceDependencies::class)
class RetrofitServiceModule {

    /**
     * The headers property is read once, when this method runs, and the value read then is what
     * goes to the factory.
     */
    @Persistent
    @Provides
    fun provideUserAuthRetrofit(
        factory: RetrofitFactory,
        userAuthApiHeaders: BasicHeaderProvider,
        appEnvironment: AppEnvironment
    ): Retrofit {
        return factory.create(
            url = appEnvironment.userAuthUrl,
            headers = userAuthApiHeaders.headers,
            useGsonConverter = true
        )
    }

    @Shared
    @Provides
    fun provideUserAuthRetrofitCached(
        factory: RetrofitFactory,
        userAuthApiHeaders: BasicHeaderProvider,
        appEnvironment: AppEnvironment
    ): Retrofit {
        return factory.createWithHeaders(
            url = appEnvironment.gatewayUrl,
            headers = userAuthApiHeaders.headers,
            useGsonConverter = true
        )
    }

    /**
     * Passes only the base URL, so every other createWithHeaders parameter takes its default.
     */
    @Global
    @Provides
    fun provideUnauthenticatedRetrofit(
        factory: RetrofitFactory,
        appEnvironment: AppEnvironment
    ): Retrofit {
        return factory.createWithHeaders(appEnvironment.gatewayUrl)
    }

    @External
    @Provides
    fun provideBffCustomerRetrofit(
        factory: RetrofitFactory,
        bffCustomerApiHeaders: ExtendedHeaderProvider,
        appEnvironment: AppEnvironment
    ): Retrofit {
        return factory.create(
            url = appEnvironment.bffUrl,
            headers = bffCustomerApiHeaders.headers,
            useGsonConverter = false
        )
    }

    @Internal
    @Provides
    fun provideBffRetrofit(
        factory: RetrofitFactory,
        bffApiHeaders: ApiHeaderProvider,
        appEnvironment: AppEnvironment
    ): Retrofit {
        return factory.create(
            url = appEnvironment.bffUrl,
            headers = bffApiHeaders.headers,
            useGsonConverter = false
        )
    }

    @Production
    @Provides
    fun provideProductionBffRetrofit(
        factory: RetrofitFactory,
        bffApiHeaders: ApiHeaderProvider,
        appEnvironment: AppEnvironment
    ): Retrofit {
        return factory.create(
            url = appEnvironment.productionBffUrl,
            headers = bffApiHeaders.headers,
            useGsonConverter = false
        )
    }

    @Fallback
    @Provides
    fun provideFallbackBffRetrofit(
        factory: RetrofitFactory,
        bffApiHeaders: ApiHeaderProvider,
        appEnvironment: AppEnvironment
    ): Retrofit {
        return factory.create(
            url = appEnvironment.fallbackBffUrl,
            headers = bffApiHeaders.headers,
            useGsonConverter = false
        )
    }

    /**
     * Leaves out useGsonConverter, so this client gets whatever default create declares for that
     * flag.
     */
    @Preferred
    @Provides
    fun provideBffRetrofitNoTimeout(
        factory: RetrofitFactory,
        bffApiHeaders: ApiHeaderProvider,
        appEnvironment: AppEnvironment
    ): Retrofit {
        return factory.create(
            url = appEnvironment.fallbackBffUrl,
            headers = bffApiHeaders.headers
        )
    }

    /**
     * The parameter name suggests user-auth headers, but its declared type is ApiHeaderProvider,
     * and Dagger injects by type.
     */
    @Offline
    @Provides
    fun provideOfflineBffRetrofit(
        factory: RetrofitFactory,
        userAuthApiHeaders: ApiHeaderProvider,
        appEnvironment: AppEnvironment
    ): Retrofit {
        return factory.create(
            url = appEnvironment.offlineBffUrl,
            headers = userAuthApiHeaders.headers
        )
    }

    /**
     * The parameters come in a different order from the other methods. That has no effect, because
     * Dagger matches arguments by type.
     */
    @Draft
    @Provides
    fun provideDraftBffRetrofit(
        factory: RetrofitFactory,
        appEnvironment: AppEnvironment,
        bffApiHeaders: ApiHeaderProvider
    ): Retrofit {
        return factory.createWithHeaders(
            url = appEnvironment.draftBffUrl,
            headers = bffApiHeaders.headers
        )
    }

    /**
     * Pairs the bffUrl base with BasicHeaderProvider headers, the provider the user-auth bindings
     * use.
     */
    @Staging
    @Provides
    fun provideBffRetrofitLegacy(
        factory: RetrofitFactory,
        userAuthApiHeaders: BasicHeaderProvider,
        appEnvironment: AppEnvironment
    ): Retrofit {
        return factory.create(
            url = appEnvironment.bffUrl,
            headers = userAuthApiHeaders.headers,
            useGsonConverter = false
        )
    }

    /**
     * Takes its headers from the createOrAttachLoyaltyCardHeaders property of LoyaltyHeaders
     * instead of a generic header set.
     */
    @Test
    @Provides
    fun provideBffLoyaltyRetrofit(
        factory: RetrofitFactory,
        bffLoyaltyApiHeaders: LoyaltyHeaders,
        appEnvironment: AppEnvironment,
        midFidErrorInterceptor: MidFidErrorInterceptor
    ): Retrofit {
        // Only this binding passes extra interceptors: a one-element list holding the injected
        // MidFidErrorInterceptor.
        return factory.createWithInterceptors(
            url = appEnvironment.bffUrl,
            headers = bffLoyaltyApiHeaders.createOrAttachLoyaltyCardHeaders,
            interceptors = listOf(midFidErrorInterceptor),
            useGsonConverter = false
        )
    }

    /**
     * Gets only the gateway URL, through createSimple, with no headers or converter flag.
     */
    @Signed
    @Provides
    fun provideSimpleRetrofit(
        factory: RetrofitFactory,
        appEnvironment: AppEnvironment
    ): Retrofit {
        return factory.createSimple(appEnvironment.gatewayUrl)
    }

    /**
     * Only this binding uses gatewayFallbackUrl as its base URL.
     */
    @Encrypted
    @Provides
    fun provideGatewayRetrofit(
        factory: RetrofitFactory,
        userAuthApiHeaders: BasicHeaderProvider,
        appEnvironment: AppEnvironment
    ): Retrofit {
        return factory.create(
            url = appEnvironment.gatewayFallbackUrl,
            headers = userAuthApiHeaders.headers,
            useGsonConverter = false
        )
    }

    @Legacy
    @Provides
    fun provideCustomerRetrofit(
        factory: RetrofitFactory,
        bffCustomerApiHeaders: ExtendedHeaderProvider,
        appEnvironment: AppEnvironment
    ): Retrofit {
        return factory.create(
            url = appEnvironment.bffUrl,
            headers = bffCustomerApiHeaders.headers,
            useGsonConverter = false
        )
    }

    @Cloud
    @Provides
    fun provideCustomerRetrofitAlt(
        factory: RetrofitFactory,
        bffCustomerApiHeaders: ExtendedHeaderProvider,
        appEnvironment: AppEnvironment
    ): Retrofit {
        return factory.create(
            url = appEnvironment.bffUrl,
            headers = bffCustomerApiHeaders.headers,
            useGsonConverter = false
        )
    }

    /**
     * Gives no headers argument and sets useCache to false, the only explicit cache setting in
     * this class.
     */
    @Secondary
    @Provides
    fun provideRetrofitNoHeaders(
        factory: RetrofitFactory,
        appEnvironment: AppEnvironment
    ): Retrofit {
        return factory.createWithHeaders(
            url = appEnvironment.gatewayUrl,
            useCache = false
        )
    }

    @Ephemeral
    @Provides
    fun provideEphemeralUserAuthRetrofit(
        factory: RetrofitFactory,
        userAuthApiHeaders: BasicHeaderProvider,
        appEnvironment: AppEnvironment
    ): Retrofit {
        return factory.createWithHeaders(
            url = appEnvironment.gatewayUrl,
            headers = userAuthApiHeaders.headers
        )
    }

    @Online
    @Provides
    fun provideOnlineBffRetrofit(
        factory: RetrofitFactory,
        bffApiHeaders: ApiHeaderProvider,
        appEnvironment: AppEnvironment
    ): Retrofit {
        return factory.create(
            url = appEnvironment.onlineBffUrl,
            headers = bffApiHeaders.headers
        )
    }
}
