/*
 * Builds AccountAnonymousViewModel for Dagger from two dependencies: the use case that observes
 * whether the user is connected and the one that gets the app environment type. The constructor,
 * or create(), stores one provider per dependency. get() resolves both providers and hands them to
 * newInstance, which only forwards them to the view model constructor in the same order.
 */
package com.cysanex.fid.android.presentation.viewmodels.account.anonymous;

import com.cysanex.fid.android.account.domain.interactors.user.GetAppEnvironmentTypeUseCase;
import com.cysanex.fid.android.domain.interactors.user.ObserveUserIsConnectedUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountAnonymousViewModel_Factory implements Factory<AccountAnonymousViewModel> {
  private final Provider<ObserveUserIsConnectedUseCase> observeUserIsConnectedUseCaseProvider;

  private final Provider<GetAppEnvironmentTypeUseCase> getAppEnvironmentTypeUseCaseProvider;

  public AccountAnonymousViewModel_Factory(
          Provider<ObserveUserIsConnectedUseCase> observeUserIsConnectedUseCaseProvider,
          Provider<GetAppEnvironmentTypeUseCase> getAppEnvironmentTypeUseCaseProvider) {
    this.observeUserIsConnectedUseCaseProvider = observeUserIsConnectedUseCaseProvider;
    this.getAppEnvironmentTypeUseCaseProvider = getAppEnvironmentTypeUseCaseProvider;
  }

  @Override
  public AccountAnonymousViewModel get() {
    // Both providers are resolved on every call, so each get() returns a fresh view model even if
    // the providers hand back shared use cases. The arguments follow the constructor's order:
    // connection observer first, then environment type.
    return newInstance(observeUserIsConnectedUseCaseProvider.get(), getAppEnvironmentTypeUseCaseProvider.get());
  }

  public static AccountAnonymousViewModel_Factory create(
          Provider<ObserveUserIsConnectedUseCase> observeUserIsConnectedUseCaseProvider,
          Provider<GetAppEnvironmentTypeUseCase> getAppEnvironmentTypeUseCaseProvider) {
    // This only wraps the two providers. Nothing is resolved until get() runs, so a provider that
    // fails does so at that point, not here.
    return new AccountAnonymousViewModel_Factory(observeUserIsConnectedUseCaseProvider, getAppEnvironmentTypeUseCaseProvider);
  }

  public static AccountAnonymousViewModel newInstance(
          ObserveUserIsConnectedUseCase observeUserIsConnectedUseCase,
          GetAppEnvironmentTypeUseCase getAppEnvironmentTypeUseCase) {
    return new AccountAnonymousViewModel(observeUserIsConnectedUseCase, getAppEnvironmentTypeUseCase);
  }
}
