/*
 * Dagger factory that builds LoginWithoutOtpUseCase from two providers, one for a LoginRepository
 * and one for a LogicPerformance, both bound at construction. Each get() resolves both and passes
 * them to newInstance(), the single place the constructor is called. create() is the static
 * builder, and newInstance() forwards its arguments to the constructor in the same order it
 * receives them.
 */
package com.cysanex.fid.android.account.domain.interactors.login;

import com.cysanex.fid.android.account.domain.repositories.LoginRepository;
import com.cysanex.fid.android.shared.core.performance.LogicPerformance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LoginWithoutOtpUseCase_Factory implements Factory<LoginWithoutOtpUseCase> {
  private final Provider<LoginRepository> repositoryProvider;

  private final Provider<LogicPerformance> performanceProvider;

  public LoginWithoutOtpUseCase_Factory(Provider<LoginRepository> repositoryProvider,
      Provider<LogicPerformance> performanceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.performanceProvider = performanceProvider;
  }

  @Override
  public LoginWithoutOtpUseCase get() {
    // Java evaluates these arguments left to right, so the repository provider runs before the
    // performance provider. Each call produces a new use case.
    return newInstance(repositoryProvider.get(), performanceProvider.get());
  }

  public static LoginWithoutOtpUseCase_Factory create(Provider<LoginRepository> repositoryProvider,
      Provider<LogicPerformance> performanceProvider) {
    return new LoginWithoutOtpUseCase_Factory(repositoryProvider, performanceProvider);
  }

  public static LoginWithoutOtpUseCase newInstance(LoginRepository repository,
      LogicPerformance performance) {
    return new LoginWithoutOtpUseCase(repository, performance);
  }
}
