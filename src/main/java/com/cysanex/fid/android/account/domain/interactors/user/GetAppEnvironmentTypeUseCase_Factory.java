package com.cysanex.fid.android.account.domain.interactors.user;

import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

@e_2
@v_2
@w_2
public final class GetAppEnvironmentTypeUseCase_Factory implements h_2<GetAppEnvironmentTypeUseCase> {
  private final s_2<AppEnvironment> environmentDataSourceProvider;

  public GetAppEnvironmentTypeUseCase_Factory(
      s_2<AppEnvironment> environmentDataSourceProvider) {
    this.environmentDataSourceProvider = environmentDataSourceProvider;
  }

  @Override
  public GetAppEnvironmentTypeUseCase get() {
    // Builds a new use case per call around the AppEnvironment the provider yields then.
    return newInstance(environmentDataSourceProvider.get());
  }

  public static GetAppEnvironmentTypeUseCase_Factory create(
      s_2<AppEnvironment> environmentDataSourceProvider) {
    return new GetAppEnvironmentTypeUseCase_Factory(environmentDataSourceProvider);
  }

  /**
   * Takes an AppEnvironment directly, letting callers skip the provider.
   */
  public static GetAppEnvironmentTypeUseCase newInstance(AppEnvironment environmentDataSource) {
    return new GetAppEnvironmentTypeUseCase(environmentDataSource);
  }
}
