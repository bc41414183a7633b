/*
 * Dagger factory that builds a SetEnvironmentUseCase from an AppEnvironment. get() pulls the
 * dependency from the stored provider and hands it to newInstance, so every call yields a fresh
 * use case. create only wraps the provider, and newInstance lets callers skip the provider
 * entirely.
 */
package com.cysanex.fid.android.domain.interactors;

import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppEnvironmentUseCaseFactory implements Factory<SetEnvironmentUseCase> {
  public final Provider<AppEnvironment> appEnvironmentProvider;

  public AppEnvironmentUseCaseFactory(Provider<AppEnvironment> appEnvironmentProvider) {
    this.appEnvironmentProvider = appEnvironmentProvider;
  }

  @Override
  public SetEnvironmentUseCase get() {
    return newInstance(appEnvironmentProvider.get());
  }

  public static AppEnvironmentUseCaseFactory create(
      Provider<AppEnvironment> appEnvironmentProvider) {
    return new AppEnvironmentUseCaseFactory(appEnvironmentProvider);
  }

  /**
   * Direct constructor call with no provider lookup.
   */
  public static SetEnvironmentUseCase newInstance(AppEnvironment appEnvironment) {
    return new SetEnvironmentUseCase(appEnvironment);
  }
}
