/*
 * Builds GetEnvironmentTypeUseCase from an AppEnvironment; get() asks the stored provider for the
 * environment, and newInstance passes it to the constructor, so each call yields a new use case.
 */
package com.cysanex.fid.android.account.domain.interactors.user;

import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AccountUserEnvironmentFactory implements Factory<GetEnvironmentTypeUseCase> {
    /**
     * Holds the same AppEnvironment type that SignInUseCaseFactory draws on.
     */
    public final Provider<AppEnvironment> environmentDataSourceProvider;

    public AccountUserEnvironmentFactory(Provider<AppEnvironment> environmentDataSourceProvider) {
        this.environmentDataSourceProvider = environmentDataSourceProvider;
    }

    public static AccountUserEnvironmentFactory create(Provider<AppEnvironment> environmentDataSourceProvider) {
        return new AccountUserEnvironmentFactory(environmentDataSourceProvider);
    }

    @Override
    public GetEnvironmentTypeUseCase get() {
        return newInstance(environmentDataSourceProvider.get());
    }

    /**
     * Accepts an AppEnvironment directly, without the provider.
     */
    public static GetEnvironmentTypeUseCase newInstance(AppEnvironment environmentDataSource) {
        return new GetEnvironmentTypeUseCase(environmentDataSource);
    }
}
