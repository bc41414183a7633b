/*
 * Produces a MidFidApiService through MidFidApiModule from ten dependencies. It is the only
 * factory here that also passes a MidFidErrorInterceptor, placed after the LogMInterceptor and
 * before the ErrorMapper. The constructor and create store the providers without resolving them.
 * Each get() asks all ten providers in parameter order and forwards the values to the static
 * provideMidFidApiService, which calls the module and checks the result for null. No instance is
 * kept between calls.
 */
package app.di.factory;

import android.content.Context;

import app.di.network.ApiEnvironment;
import app.di.network.Config;
import app.di.network.ErrorMapper;

import app.logging.RemoteLogUseCase;

import com.cysanex.fid.android.core.auth.DelegatingInterceptor;
import com.cysanex.fid.android.core.auth.TokenAuthenticator;
import com.cysanex.fid.android.core.interceptors.LogMInterceptor;
import com.cysanex.fid.android.loyalty.core.interceptors.MidFidErrorInterceptor;
import com.cysanex.fid.android.loyalty.data.services.MidFidApiService;
import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class MidFidApiServiceFactory implements Factory<MidFidApiService> {
    /**
     * Module whose provideMidFidApiService performs the construction; it is reused for every
     * get().
     */
    public final MidFidApiModule module;

    public final Provider<Context> contextProvider;

    public final Provider<AppEnvironment> environmentProvider;

    /**
     * Supplies the DelegatingInterceptor that reaches the module as session.
     */
    public final Provider<DelegatingInterceptor> sessionProvider;

    /**
     * Supplies the TokenAuthenticator forwarded to the module.
     */
    public final Provider<TokenAuthenticator> tokenAuthenticatorProvider;

    public final Provider<Config> configProvider;

    /**
     * Supplies the LogMInterceptor, passed to the module as interceptor.
     */
    public final Provider<LogMInterceptor> loggingInterceptorProvider;

    /**
     * Supplies the MidFidErrorInterceptor, which the module receives between the logging
     * interceptor and the error mapper.
     */
    public final Provider<MidFidErrorInterceptor> errorInterceptorProvider;

    /**
     * Supplies an ErrorMapper, which the module takes as headers.
     */
    public final Provider<ErrorMapper> headersProvider;

    /**
     * Supplies an ApiEnvironment, which the module takes as cache.
     */
    public final Provider<ApiEnvironment> cacheProvider;

    /**
     * Supplies the RemoteLogUseCase, which the module takes as tracer.
     */
    public final Provider<RemoteLogUseCase> tracerProvider;

    public MidFidApiServiceFactory(MidFidApiModule module,
            Provider<Context> contextProvider, Provider<AppEnvironment> environmentProvider,
            Provider<DelegatingInterceptor> sessionProvider,
            Provider<TokenAuthenticator> tokenAuthenticatorProvider, Provider<Config> configProvider,
            Provider<LogMInterceptor> loggingInterceptorProvider,
            Provider<MidFidErrorInterceptor> errorInterceptorProvider,
            Provider<ErrorMapper> headersProvider, Provider<ApiEnvironment> cacheProvider,
            Provider<RemoteLogUseCase> tracerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.environmentProvider = environmentProvider;
        this.sessionProvider = sessionProvider;
        this.tokenAuthenticatorProvider = tokenAuthenticatorProvider;
        this.configProvider = configProvider;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
        this.errorInterceptorProvider = errorInterceptorProvider;
        this.headersProvider = headersProvider;
        this.cacheProvider = cacheProvider;
        this.tracerProvider = tracerProvider;
    }

    @Override
    public MidFidApiService get() {
        // All ten values are fetched in parameter order on every call. If an earlier provider
        // throws, the error interceptor and later dependencies are never requested.
        return provideMidFidApiService(module, contextProvider.get(), environmentProvider.get(), sessionProvider.get(), tokenAuthenticatorProvider.get(), configProvider.get(), loggingInterceptorProvider.get(), errorInterceptorProvider.get(), headersProvider.get(), cacheProvider.get(), tracerProvider.get());
    }

    public static MidFidApiServiceFactory create(MidFidApiModule module,
            Provider<Context> contextProvider, Provider<AppEnvironment> environmentProvider,
            Provider<DelegatingInterceptor> sessionProvider,
            Provider<TokenAuthenticator> tokenAuthenticatorProvider, Provider<Config> configProvider,
            Provider<LogMInterceptor> loggingInterceptorProvider,
            Provider<MidFidErrorInterceptor> errorInterceptorProvider,
            Provider<ErrorMapper> headersProvider, Provider<ApiEnvironment> cacheProvider,
            Provider<RemoteLogUseCase> tracerProvider) {
        // Same result as calling the constructor with these eleven arguments in this order.
        return new MidFidApiServiceFactory(module, contextProvider, environmentProvider, sessionProvider, tokenAuthenticatorProvider, configProvider, loggingInterceptorProvider, errorInterceptorProvider, headersProvider, cacheProvider, tracerProvider);
    }

    public static MidFidApiService provideMidFidApiService(MidFidApiModule instance,
            Context context, AppEnvironment environment, DelegatingInterceptor session,
            TokenAuthenticator tokenAuthenticator, Config config, LogMInterceptor interceptor,
            MidFidErrorInterceptor errorInterceptor, ErrorMapper headers, ApiEnvironment cache,
            RemoteLogUseCase tracer) {
        // The argument order must match the module method's signature. A null result throws
        // instead of being returned.
        return Preconditions.checkNotNullFromProvides(instance.provideMidFidApiService(context, environment, session, tokenAuthenticator, config, interceptor, errorInterceptor, headers, cache, tracer));
    }
}
