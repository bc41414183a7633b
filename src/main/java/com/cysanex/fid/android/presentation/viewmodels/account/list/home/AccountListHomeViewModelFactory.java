/*
 * Builds the account list home view model for Dagger from a provider of the remote config use
 * case. Each get call takes one use case from the stored provider and passes it to newInstance,
 * which calls the view model constructor. The static create wraps a given provider in a new
 * factory.
 */
package com.cysanex.fid.android.presentation.viewmodels.account.list.home;

import app.remoteconfig.RemoteConfigEnabledUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountListHomeViewModelFactory implements Factory<AccountListHomeViewModel> {
  public final Provider<RemoteConfigEnabledUseCase> repositoryProvider;

  public AccountListHomeViewModelFactory(Provider<RemoteConfigEnabledUseCase> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AccountListHomeViewModel get() {
    // The provider is asked again on every call, so whether two view models share a use case
    // depends only on how that provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static AccountListHomeViewModelFactory create(
      Provider<RemoteConfigEnabledUseCase> repositoryProvider) {
    return new AccountListHomeViewModelFactory(repositoryProvider);
  }

  /**
   * The remote config use case is the only argument the view model constructor takes here.
   */
  public static AccountListHomeViewModel newInstance(RemoteConfigEnabledUseCase remoteConfigUseCase) {
    return new AccountListHomeViewModel(remoteConfigUseCase);
  }
}
