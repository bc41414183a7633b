/*
 * Builds a GenericApiService by collecting nine dependencies and passing them, with
 * ProductDetailsApiModule, to the module's provideGenericApiService. The constructor and create
 * only store the providers. Nothing is resolved until get(), which asks every provider for a value
 * in one fixed order and hands the results to the static method. The static method is the only
 * place the module is called, so code that already holds the values can use it directly. The scope
 * metadata is empty, and get() itself stores nothing between calls.
 */
package app.di.factory;

import android.content.Context;

import app.di.network.ApiEnvironment;
import app.di.network.Config;
import app.di.network.ErrorMapper;

import app.logging.RemoteLogUseCase;

import app.shopping.GenericApiService;

import com.cysanex.fid.android.core.auth.DelegatingInterceptor;
import com.cysanex.fid.android.core.auth.TokenAuthenticator;
import com.cysanex.fid.android.core.interceptors.LogMInterceptor;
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
public final class GenericApiServiceFactory implements Factory<GenericApiService> {
    /**
     * Module whose provideGenericApiService performs the construction; the same instance is used
     * on every get().
     */
    public final ProductDetailsApiModule module;

    public final Provider<Context> contextProvider;

    public final Provider<AppEnvironment> environmentProvider;

    /**
     * Supplies the DelegatingInterceptor that the module receives as its session argument.
     */
    public final Provider<DelegatingInterceptor> sessionProvider;

    /**
     * Supplies the TokenAuthenticator passed straight through to the module.
     */
    public final Provider<TokenAuthenticator> tokenAuthenticatorProvider;

    public final Provider<Config> configProvider;

    public final Provider<LogMInterceptor> loggingInterceptorProvider;

    /**
     * Despite its name, this supplies an ErrorMapper, which the module receives as its headers
     * argument.
     */
    public final Provider<ErrorMapper> headersProvider;

    /**
     * Supplies an ApiEnvironment, which reaches the module as the cache argument.
     */
    public final Provider<ApiEnvironment> cacheProvider;

    /**
     * Supplies the RemoteLogUseCase, which reaches the module as the tracer argument.
     */
    public final Provider<RemoteLogUseCase> tracerProvider;

    public GenericApiServiceFactory(ProductDetailsApiModule module,
            Provider<Context> contextProvider, Provider<AppEnvironment> environmentProvider,
            Provider<DelegatingInterceptor> sessionProvider,
            Provider<TokenAuthenticator> tokenAuthenticatorProvider, Provider<Config> configProvider,
            Provider<LogMInterceptor> loggingInterceptorProvider,
            Provider<ErrorMapper> headersProvider, Provider<ApiEnvironment> cacheProvider,
            Provider<RemoteLogUseCase> tracerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.environmentProvider = environmentProvider;
        this.sessionProvider = sessionProvider;
        this.tokenAuthenticatorProvider = tokenAuthenticatorProvider;
        this.configProvider = configProvider;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
        this.headersProvider = headersProvider;
        this.cacheProvider = cacheProvider;
        this.tracerProvider = tracerProvider;
    }

    @Override
    public GenericApiService get() {
        // Providers are queried left to right in parameter order. If one throws, the later ones
        // are never asked and the module is not called.
        return provideGenericApiService(module, contextProvider.get(), environmentProvider.get(), sessionProvider.get(), tokenAuthenticatorProvider.get(), configProvider.get(), loggingInterceptorProvider.get(), headersProvider.get(), cacheProvider.get(), tracerProvider.get());
    }

    public static GenericApiServiceFactory create(ProductDetailsApiModule module,
            Provider<Context> contextProvider, Provider<AppEnvironment> environmentProvider,
            Provider<DelegatingInterceptor> sessionProvider,
            Provider<TokenAuthenticator> tokenAuthenticatorProvider, Provider<Config> configProvider,
            Provider<LogMInterceptor> loggingInterceptorProvider,
            Provider<ErrorMapper> headersProvider, Provider<ApiEnvironment> cacheProvider,
            Provider<RemoteLogUseCase> tracerProvider) {
        // Does nothing beyond calling the constructor with the same ten arguments in the same
        // order.
        return new GenericApiServiceFactory(module, contextProvider, environmentProvider, sessionProvider, tokenAuthenticatorProvider, configProvider, loggingInterceptorProvider, headersProvider, cacheProvider, tracerProvider);
    }

    public static GenericApiService provideGenericApiService(ProductDetailsApiModule instance,
            Context context, AppEnvironment environment, DelegatingInterceptor session,
            TokenAuthenticator tokenAuthenticator, Config config, LogMInterceptor interceptor,
            ErrorMapper headers, ApiEnvironment cache, RemoteLogUseCase tracer) {
        // Throws instead of returning if the module yields null, so the graph never holds a null
        // GenericApiService.
        return Preconditions.checkNotNullFromProvides(instance.provideGenericApiService(context, environment, session, tokenAuthenticator, config, interceptor, headers, cache, tracer));
    }
}
