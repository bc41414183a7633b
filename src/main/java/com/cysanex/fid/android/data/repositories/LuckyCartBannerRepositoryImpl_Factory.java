/*
 * Dagger factory for LuckyCartBannerRepositoryImpl. It holds providers for the application
 * context, the banner API service, the login repository and the app environment. On each get it
 * resolves all four and builds a new repository through newInstance. Nothing is resolved when the
 * factory is created, so a dependency that fails to build only fails when get is called.
 */
package com.cysanex.fid.android.data.repositories;

import android.content.Context;

import com.cysanex.fid.android.account.domain.repositories.LoginRepository;
import com.cysanex.fid.android.data.service.LuckyCartBannerApiService;
import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Context dependency is the one bound under Hilt's ApplicationContext qualifier, so an
 * activity context never reaches the repository.
 */
@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
public final class LuckyCartBannerRepositoryImpl_Factory implements Factory<LuckyCartBannerRepositoryImpl> {

    // Supplies the application context, the first constructor argument.
    private final Provider<Context> contextProvider;

    // Supplies the banner API service the repository calls.
    private final Provider<LuckyCartBannerApiService> apiServiceProvider;

    // Supplies the login repository handed to the banner repository.
    private final Provider<LoginRepository> loginRepositoryProvider;

    // Supplies the app environment, the last constructor argument.
    private final Provider<AppEnvironment> appEnvironmentProvider;

    public LuckyCartBannerRepositoryImpl_Factory(Provider<Context> contextProvider, Provider<LuckyCartBannerApiService> apiServiceProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<AppEnvironment> appEnvironmentProvider) {
        this.contextProvider = contextProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.appEnvironmentProvider = appEnvironmentProvider;
    }

    public static LuckyCartBannerRepositoryImpl_Factory create(Provider<Context> contextProvider, Provider<LuckyCartBannerApiService> apiServiceProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<AppEnvironment> appEnvironmentProvider) {
        return new LuckyCartBannerRepositoryImpl_Factory(contextProvider, apiServiceProvider, loginRepositoryProvider, appEnvironmentProvider);
    }

    // Arguments go to the constructor in the order context, API service, login repository,
    // environment. This method can be called directly when all four are already at hand.
    public static LuckyCartBannerRepositoryImpl newInstance(Context context, LuckyCartBannerApiService apiService, LoginRepository loginRepository, AppEnvironment appEnvironment) {
        return new LuckyCartBannerRepositoryImpl(context, apiService, loginRepository, appEnvironment);
    }

    @Override
    public LuckyCartBannerRepositoryImpl get() {
        // Each provider is asked again on every call, so each repository gets whatever the
        // bindings return at that moment.
        return newInstance(contextProvider.get(), apiServiceProvider.get(), loginRepositoryProvider.get(), appEnvironmentProvider.get());
    }
}
