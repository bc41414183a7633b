/*
 * Dagger factory for GetAppEnvironmentTypeUseCase, built from a single AppEnvironment provider.
 * get() resolves it and calls newInstance, creating a new use case on each call, while create
 * wraps the provider for a Dagger component.
 */
package com.cysanex.fid.android.domain.interactors.user;

import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetAppEnvironmentTypeUseCase_Factory implements Factory<GetAppEnvironmentTypeUseCase> {
  /**
   * Named as a data source but typed as AppEnvironment, the same type the restart use case factory
   * receives.
   */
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
