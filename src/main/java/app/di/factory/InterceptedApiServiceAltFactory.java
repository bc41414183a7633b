/*
 * Builds an InterceptedApiServiceAlt from six dependencies through ArsenalGameApiModule. Unlike
 * the factories that also take a DelegatingInterceptor, a TokenAuthenticator and an
 * ApiEnvironment, this one passes only context, environment, config, logging interceptor, error
 * mapper and remote logger. get() resolves all six providers in order on each call and routes them
 * through the static provideInterceptedApiServiceAlt. That static method calls the module and
 * rejects a null result.
 */
package app.di.factory;

import android.content.Context;

import app.di.network.Config;
import app.di.network.ErrorMapper;

import app.logging.RemoteLogUseCase;

import app.shopping.InterceptedApiServiceAlt;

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
public final class InterceptedApiServiceAltFactory implements Factory<InterceptedApiServiceAlt> {
    /**
     * Module instance whose provideInterceptedApiServiceAlt builds the service; it is shared by
     * every get().
     */
    public final ArsenalGameApiModule module;

    public final Provider<Context> contextProvider;

    public final Provider<AppEnvironment> environmentProvider;

    public final Provider<Config> configProvider;

    /**
     * Supplies the LogMInterceptor, which the module receives as its interceptor argument.
     */
    public final Provider<LogMInterceptor> loggingInterceptorProvider;

    /**
     * Supplies an ErrorMapper, passed to the module as the headers argument.
     */
    public final Provider<ErrorMapper> headersProvider;

    /**
     * Supplies the RemoteLogUseCase, passed as the tracer argument.
     */
    public final Provider<RemoteLogUseCase> tracerProvider;

    public InterceptedApiServiceAltFactory(ArsenalGameApiModule module,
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
    public InterceptedApiServiceAlt get() {
        // Each provider is asked once per call, in parameter order. A failure in one stops the
        // rest and skips the module call.
        return provideInterceptedApiServiceAlt(module, contextProvider.get(), environmentProvider.get(), configProvider.get(), loggingInterceptorProvider.get(), headersProvider.get(), tracerProvider.get());
    }

    public static InterceptedApiServiceAltFactory create(ArsenalGameApiModule module,
            Provider<Context> contextProvider, Provider<AppEnvironment> environmentProvider,
            Provider<Config> configProvider, Provider<LogMInterceptor> loggingInterceptorProvider,
            Provider<ErrorMapper> headersProvider, Provider<RemoteLogUseCase> tracerProvider) {
        return new InterceptedApiServiceAltFactory(module, contextProvider, environmentProvider, configProvider, loggingInterceptorProvider, headersProvider, tracerProvider);
    }

    public static InterceptedApiServiceAlt provideInterceptedApiServiceAlt(ArsenalGameApiModule instance,
            Context context, AppEnvironment environment, Config config, LogMInterceptor interceptor,
            ErrorMapper headers, RemoteLogUseCase tracer) {
        // The module's result must be non-null; a null throws here.
        return Preconditions.checkNotNullFromProvides(instance.provideInterceptedApiServiceAlt(context, environment, config, interceptor, headers, tracer));
    }
}
