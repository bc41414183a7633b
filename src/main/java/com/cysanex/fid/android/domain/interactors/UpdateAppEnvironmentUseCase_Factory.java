/*
 * Creates UpdateAppEnvironmentUseCase objects for Dagger, fetching the AppEnvironment from its
 * provider only when an instance is requested.
 */
package com.cysanex.fid.android.domain.interactors;

import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateAppEnvironmentUseCase_Factory implements Factory<UpdateAppEnvironmentUseCase> {
  private final Provider<AppEnvironment> appEnvironmentProvider;

  public UpdateAppEnvironmentUseCase_Factory(Provider<AppEnvironment> appEnvironmentProvider) {
    this.appEnvironmentProvider = appEnvironmentProvider;
  }

  @Override
  public UpdateAppEnvironmentUseCase get() {
    // Each call builds a fresh use case around whatever AppEnvironment the provider yields at that
    // time.
    return newInstance(appEnvironmentProvider.get());
  }

  public static UpdateAppEnvironmentUseCase_Factory create(
      Provider<AppEnvironment> appEnvironmentProvider) {
    return new UpdateAppEnvironmentUseCase_Factory(appEnvironmentProvider);
  }

  /**
   * Lets code that already holds an AppEnvironment build the use case directly.
   */
  public static UpdateAppEnvironmentUseCase newInstance(AppEnvironment appEnvironment) {
    return new UpdateAppEnvironmentUseCase(appEnvironment);
  }
}
