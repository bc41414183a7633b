/*
 * Dagger factory for AppRestartApplicationUseCase, whose only dependency is an AppEnvironment.
 * get() resolves the provider and passes the value to newInstance, which calls the constructor, so
 * each call returns a new use case; create wraps the provider for a Dagger component.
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
public final class AppRestartApplicationUseCase_Factory implements Factory<AppRestartApplicationUseCase> {
  private final Provider<AppEnvironment> appEnvironmentProvider;

  public AppRestartApplicationUseCase_Factory(Provider<AppEnvironment> appEnvironmentProvider) {
    this.appEnvironmentProvider = appEnvironmentProvider;
  }

  @Override
  public AppRestartApplicationUseCase get() {
    return newInstance(appEnvironmentProvider.get());
  }

  public static AppRestartApplicationUseCase_Factory create(
      Provider<AppEnvironment> appEnvironmentProvider) {
    return new AppRestartApplicationUseCase_Factory(appEnvironmentProvider);
  }

  /**
   * Direct construction path for callers that already hold an AppEnvironment.
   */
  public static AppRestartApplicationUseCase newInstance(AppEnvironment appEnvironment) {
    return new AppRestartApplicationUseCase(appEnvironment);
  }
}
