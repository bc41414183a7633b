/*
 * Builds an InterceptedApiService from ArsenalGameApiModule, using the same six dependencies as
 * InterceptedApiServiceAltFactory but a different module method. The constructor and create only
 * store providers. get() resolves context, environment, config, logging interceptor, error mapper
 * and remote logger in that order on every call, then forwards them through the static
 * provideInterceptedApiService. No instance is kept between calls.
 */
package app.di.factory;

import android.content.Context;

import app.di.network.Config;
import app.di.network.ErrorMapper;

import app.logging.RemoteLogUseCase;

import app.shopping.InterceptedApiService;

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
public final class InterceptedApiServiceFactory implements Factory<InterceptedApiService> {
    /**
     * Module shared across calls; its provideInterceptedApiService does the construction.
     */
    public final ArsenalGameApiModule module;

    public final Provider<Context> contextProvider;

    public final Provider<AppEnvironment> environmentProvider;

    public final Provider<Config> configProvider;

    /**
     * Supplies the LogMInterceptor handed to the module as interceptor.
     */
    public final Provider<LogMInterceptor> loggingInterceptorProvider;

    /**
     * Supplies an ErrorMapper, which the module takes as its headers argument.
     */
    public final Provider<ErrorMapper> headersProvider;

    /**
     * Supplies the RemoteLogUseCase, which the module takes as tracer.
     */
    public final Provider<RemoteLogUseCase> tracerProvider;

    public InterceptedApiServiceFactory(ArsenalGameApiModule module,
            Provider<Context> contextProvider, Provider<AppEnvironment> environmentProvider,
            Provider<Config> configProvider, Provider<LogMInterceptor> loggingInterceptorProvider,
            Provider<ErrorMapper> headersProvider, Provider<RemoteLogUseCase> tracerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.environmentProvider = environmentProvider;
        this.configProvider = configProvider;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
        this.headersProvider = headersProvider;
        this.tracerProvider = tracerProvider;
    }

    @Override
    public InterceptedApiService get() {
        // Dependencies are resolved at call time in parameter order, so the factory can be created
        // before any of them exist.
        return provideInterceptedApiService(module, contextProvider.get(), environmentProvider.get(), configProvider.get(), loggingInterceptorProvider.get(), headersProvider.get(), tracerProvider.get());
    }

    public static InterceptedApiServiceFactory create(ArsenalGameApiModule module,
            Provider<Context> contextProvider, Provider<AppEnvironment> environmentProvider,
            Provider<Config> configProvider, Provider<LogMInterceptor> loggingInterceptorProvider,
            Provider<ErrorMapper> headersProvider, Provider<RemoteLogUseCase> tracerProvider) {
        return new InterceptedApiServiceFactory(module, contextProvider, environmentProvider, configProvider, loggingInterceptorProvider, headersProvider, tracerProvider);
    }

    public static InterceptedApiService provideInterceptedApiService(ArsenalGameApiModule instance,
            Context context, AppEnvironment environment, Config config, LogMInterceptor interceptor,
            ErrorMapper headers, RemoteLogUseCase tracer) {
        // Converts a null return from the module into an exception instead of passing it on.
        return Preconditions.checkNotNullFromProvides(instance.provideInterceptedApiService(context, environment, config, interceptor, headers, tracer));
    }
}
