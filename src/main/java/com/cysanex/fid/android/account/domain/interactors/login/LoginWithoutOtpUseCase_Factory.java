package com.cysanex.fid.android.account.domain.interactors.login;

import com.cysanex.fid.android.account.domain.repositories.LoginRepository;
import com.cysanex.fid.android.shared.core.performance.LogicPerformance;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

@e_2
@v_2
@w_2
public final class LoginWithoutOtpUseCase_Factory implements h_2<LoginWithoutOtpUseCase> {
  /**
   * Both providers are stored unresolved and read together only in get().
   */
  private final s_2<LoginRepository> repositoryProvider;

  private final s_2<LogicPerformance> performanceProvider;

  public LoginWithoutOtpUseCase_Factory(s_2<LoginRepository> repositoryProvider,
      s_2<LogicPerformance> performanceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.performanceProvider = performanceProvider;
  }

  @Override
  public LoginWithoutOtpUseCase get() {
    // The repository is resolved before the performance object, in argument order. Each call
    // builds a new use case.
    return newInstance(repositoryProvider.get(), performanceProvider.get());
  }

  public static LoginWithoutOtpUseCase_Factory create(s_2<LoginRepository> repositoryProvider,
      s_2<LogicPerformance> performanceProvider) {
    return new LoginWithoutOtpUseCase_Factory(repositoryProvider, performanceProvider);
  }

  /**
   * Argument order matches the LoginWithoutOtpUseCase constructor: the repository first, then the
   * performance object.
   */
  public static LoginWithoutOtpUseCase newInstance(LoginRepository repository,
      LogicPerformance performance) {
    return new LoginWithoutOtpUseCase(repository, performance);
  }
}
