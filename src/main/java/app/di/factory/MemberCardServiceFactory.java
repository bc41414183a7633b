/*
 * Produces an ApiMemberCardService through MemberCardModule from the same nine kinds of dependency
 * used by the GenericApiService and ShoppingListApi factories. Construction stores only the
 * providers. get() resolves each one in parameter order and calls the static
 * provideMemberCardService. That method delegates to the module's provideApiMemberCardService and
 * rejects a null result. The factory holds no instance between calls, so each get() returns
 * whatever the module produces for that call.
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
import com.cysanex.fid.android.loyalty.data.services.ApiMemberCardService;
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
public final class MemberCardServiceFactory implements Factory<ApiMemberCardService> {
    /**
     * Module instance whose provideApiMemberCardService does the construction, shared by every
     * get().
     */
    public final MemberCardModule module;

    public final Provider<Context> contextProvider;

    public final Provider<AppEnvironment> environmentProvider;

    /**
     * Supplies the DelegatingInterceptor that the module receives as its session argument.
     */
    public final Provider<DelegatingInterceptor> sessionProvider;

    /**
     * Supplies the TokenAuthenticator forwarded to the module.
     */
    public final Provider<TokenAuthenticator> tokenAuthenticatorProvider;

    public final Provider<Config> configProvider;

    /**
     * Supplies the LogMInterceptor, which the module receives as interceptor.
     */
    public final Provider<LogMInterceptor> loggingInterceptorProvider;

    /**
     * Supplies an ErrorMapper, passed to the module as headers.
     */
    public final Provider<ErrorMapper> headersProvider;

    /**
     * Supplies an ApiEnvironment, passed to the module as cache.
     */
    public final Provider<ApiEnvironment> cacheProvider;

    /**
     * Supplies the RemoteLogUseCase, passed to the module as tracer.
     */
    public final Provider<RemoteLogUseCase> tracerProvider;

    public MemberCardServiceFactory(MemberCardModule module,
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
    public ApiMemberCardService get() {
        // Values are resolved left to right at call time. A throwing provider stops the call
        // before the module runs.
        return provideMemberCardService(module, contextProvider.get(), environmentProvider.get(), sessionProvider.get(), tokenAuthenticatorProvider.get(), configProvider.get(), loggingInterceptorProvider.get(), headersProvider.get(), cacheProvider.get(), tracerProvider.get());
    }

    public static MemberCardServiceFactory create(MemberCardModule module,
            Provider<Context> contextProvider, Provider<AppEnvironment> environmentProvider,
            Provider<DelegatingInterceptor> sessionProvider,
            Provider<TokenAuthenticator> tokenAuthenticatorProvider, Provider<Config> configProvider,
            Provider<LogMInterceptor> loggingInterceptorProvider,
            Provider<ErrorMapper> headersProvider, Provider<ApiEnvironment> cacheProvider,
            Provider<RemoteLogUseCase> tracerProvider) {
        return new MemberCardServiceFactory(module, contextProvider, environmentProvider, sessionProvider, tokenAuthenticatorProvider, configProvider, loggingInterceptorProvider, headersProvider, cacheProvider, tracerProvider);
    }

    /**
     * The static name is provideMemberCardService, while the module method it calls is
     * provideApiMemberCardService.
     */
    public static ApiMemberCardService provideMemberCardService(MemberCardModule instance,
            Context context, AppEnvironment environment, DelegatingInterceptor session,
            TokenAuthenticator tokenAuthenticator, Config config, LogMInterceptor interceptor,
            ErrorMapper headers, ApiEnvironment cache, RemoteLogUseCase tracer) {
        // A null from the module throws here, so callers never receive a null service.
        return Preconditions.checkNotNullFromProvides(instance.provideApiMemberCardService(context, environment, session, tokenAuthenticator, config, interceptor, headers, cache, tracer));
    }
}
