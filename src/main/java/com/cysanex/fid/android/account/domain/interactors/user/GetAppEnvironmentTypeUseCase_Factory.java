/*
 * Builds GetAppEnvironmentTypeUseCase for Dagger by resolving an AppEnvironment and passing it to
 * the constructor. The field and parameter are named as a data source, but the type handed over is
 * AppEnvironment itself. create wraps the provider, get resolves it and constructs a new use case
 * per call, and newInstance takes an AppEnvironment directly.
 */
package com.cysanex.fid.android.account.domain.interactors.user;

import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetAppEnvironmentTypeUseCase_Factory implements Factory<GetAppEnvironmentTypeUseCase> {
  private final Provider<AppEnvironment> environmentDataSourceProvider;

  public GetAppEnvironmentTypeUseCase_Factory(
      Provider<AppEnvironment> environmentDataSourceProvider) {
    this.environmentDataSourceProvider = environmentDataSourceProvider;
  }

  @Override
  public GetAppEnvironmentTypeUseCase get() {
    return newInstance(environmentDataSourceProvider.get());
  }

  public static GetAppEnvironmentTypeUseCase_Factory create(
      Provider<AppEnvironment> environmentDataSourceProvider) {
    return new GetAppEnvironmentTypeUseCase_Factory(environmentDataSourceProvider);
  }

  public static GetAppEnvironmentTypeUseCase newInstance(AppEnvironment environmentDataSource) {
    return new GetAppEnvironmentTypeUseCase(environmentDataSource);
  }
}
