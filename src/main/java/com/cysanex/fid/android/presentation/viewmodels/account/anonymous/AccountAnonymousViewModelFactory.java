/*
 * Builds AccountAnonymousViewModel objects for Dagger. Each get() call fetches one
 * ObserveUserIsConnectedUseCase and one GetAppEnvironmentTypeUseCase from the stored providers and
 * passes them to the view model constructor. create() wraps the two providers into a factory, and
 * the static newInstance() is the direct path for a caller that already holds both use cases.
 */
package com.cysanex.fid.android.presentation.viewmodels.account.anonymous;

import com.cysanex.fid.android.account.domain.interactors.user.GetAppEnvironmentTypeUseCase;
import com.cysanex.fid.android.domain.interactors.user.ObserveUserIsConnectedUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountAnonymousViewModelFactory implements Factory<AccountAnonymousViewModel> {
  /**
   * Supplies the ObserveUserIsConnectedUseCase. It is asked again on every get(), so whether
   * instances are reused depends on that provider's own binding.
   */
  public final Provider<ObserveUserIsConnectedUseCase> userSessionUseCase;

  /**
   * Supplies the GetAppEnvironmentTypeUseCase, which is always the second constructor argument.
   */
  public final Provider<GetAppEnvironmentTypeUseCase> accountUseCase;

  public AccountAnonymousViewModelFactory(Provider<ObserveUserIsConnectedUseCase> userSessionUseCase,
      Provider<GetAppEnvironmentTypeUseCase> accountUseCase) {
    this.userSessionUseCase = userSessionUseCase;
    this.accountUseCase = accountUseCase;
  }

  @Override
  public AccountAnonymousViewModel get() {
    // Every call builds a new view model. The argument order must match newInstance() and the view
    // model constructor.
    return newInstance(userSessionUseCase.get(), accountUseCase.get());
  }

  public static AccountAnonymousViewModelFactory create(
      Provider<ObserveUserIsConnectedUseCase> userSessionUseCase,
      Provider<GetAppEnvironmentTypeUseCase> accountUseCase) {
    return new AccountAnonymousViewModelFactory(userSessionUseCase, accountUseCase);
  }

  public static AccountAnonymousViewModel newInstance(ObserveUserIsConnectedUseCase userSessionUseCase,
      GetAppEnvironmentTypeUseCase accountUseCase) {
    return new AccountAnonymousViewModel(userSessionUseCase, accountUseCase);
  }
}
