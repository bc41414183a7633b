/*
 * Supplies AppRestartApplicationUseCase instances for dependency injection from one AppEnvironment
 * provider, the same dependency type the environment-type factory uses. get() reads the provider,
 * and newInstance builds a new use case on every call.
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
public final class AppRestartApplicationUseCaseFactory implements Factory<AppRestartApplicationUseCase> {
  public final Provider<AppEnvironment> environmentProvider;

  public AppRestartApplicationUseCaseFactory(Provider<AppEnvironment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public AppRestartApplicationUseCase get() {
    // The provider is resolved here instead of in the constructor, which defers creating the
    // AppEnvironment until the first request.
    return newInstance(environmentProvider.get());
  }

  public static AppRestartApplicationUseCaseFactory create(
      Provider<AppEnvironment> environmentProvider) {
    return new AppRestartApplicationUseCaseFactory(environmentProvider);
  }

  public static AppRestartApplicationUseCase newInstance(AppEnvironment environment) {
    return new AppRestartApplicationUseCase(environment);
  }
}
