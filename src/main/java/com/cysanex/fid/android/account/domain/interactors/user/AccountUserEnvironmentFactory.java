package com.cysanex.fid.android.account.domain.interactors.user;

import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Provides GetEnvironmentTypeUseCase, a new one on every get(), from the AppEnvironment binding
 * that sign-in also uses.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AccountUserEnvironmentFactory implements Factory<GetEnvironmentTypeUseCase> {
    public final Provider<AppEnvironment> providerProvider;

    public AccountUserEnvironmentFactory(Provider<AppEnvironment> providerProvider) {
        this.providerProvider = providerProvider;
    }

    public static AccountUserEnvironmentFactory create(Provider<AppEnvironment> providerProvider) {
        return new AccountUserEnvironmentFactory(providerProvider);
    }

    @Override
    public GetEnvironmentTypeUseCase get() {
        // AppEnvironment is fetched on each call, so whether it is shared follows that binding's
        // scope.
        return newInstance(providerProvider.get());
    }

    public static GetEnvironmentTypeUseCase newInstance(AppEnvironment provider) {
        return new GetEnvironmentTypeUseCase(provider);
    }
}
