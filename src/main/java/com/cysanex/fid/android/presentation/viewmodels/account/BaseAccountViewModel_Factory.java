/*
 * Builds BaseAccountViewModel instances with Dagger. get() pulls a LoginRepository from the
 * provider on every call and hands it to newInstance, so each get() returns a new view model.
 * create() only wraps the provider and builds nothing yet.
 */
package com.cysanex.fid.android.presentation.viewmodels.account;

import com.cysanex.fid.android.account.domain.repositories.LoginRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BaseAccountViewModel_Factory implements Factory<BaseAccountViewModel> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  public BaseAccountViewModel_Factory(Provider<LoginRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public BaseAccountViewModel get() {
    return newInstance(loginRepositoryProvider.get());
  }

  public static BaseAccountViewModel_Factory create(
      Provider<LoginRepository> loginRepositoryProvider) {
    return new BaseAccountViewModel_Factory(loginRepositoryProvider);
  }

  /**
   * Lets callers that already hold a LoginRepository build the view model without a provider.
   */
  public static BaseAccountViewModel newInstance(LoginRepository loginRepository) {
    return new BaseAccountViewModel(loginRepository);
  }
}
