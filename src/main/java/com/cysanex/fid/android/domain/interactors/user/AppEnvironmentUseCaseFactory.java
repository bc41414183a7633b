/*
 * Supplies GetAppEnvironmentTypeUseCase instances for dependency injection from a single
 * AppEnvironment provider. get() reads the provider, and newInstance constructs a new use case
 * each time.
 */
package com.cysanex.fid.android.domain.interactors.user;

import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppEnvironmentUseCaseFactory implements Factory<GetAppEnvironmentTypeUseCase> {
  public final Provider<AppEnvironment> environmentProvider;

  public AppEnvironmentUseCaseFactory(Provider<AppEnvironment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public GetAppEnvironmentTypeUseCase get() {
    // The provider is read on each call, so the environment is resolved when the use case is
    // requested.
    return newInstance(environmentProvider.get());
  }

  public static AppEnvironmentUseCaseFactory create(
      Provider<AppEnvironment> environmentProvider) {
    return new AppEnvironmentUseCaseFactory(environmentProvider);
  }

  public static GetAppEnvironmentTypeUseCase newInstance(AppEnvironment environment) {
    return new GetAppEnvironmentTypeUseCase(environment);
  }
}
