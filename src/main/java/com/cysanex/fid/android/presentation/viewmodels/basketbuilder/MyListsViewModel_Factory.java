/*
 * Creates MyListsViewModel objects whose only dependency is a LoginRepository, read from a
 * provider each time get() runs and handed to the constructor by newInstance.
 */
package com.cysanex.fid.android.presentation.viewmodels.basketbuilder;

import com.cysanex.fid.android.account.domain.repositories.LoginRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MyListsViewModel_Factory implements Factory<MyListsViewModel> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  public MyListsViewModel_Factory(Provider<LoginRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public MyListsViewModel get() {
    // No caching: each get() resolves the repository provider and constructs a fresh
    // MyListsViewModel.
    return newInstance(loginRepositoryProvider.get());
  }

  public static MyListsViewModel_Factory create(Provider<LoginRepository> loginRepositoryProvider) {
    return new MyListsViewModel_Factory(loginRepositoryProvider);
  }

  /**
   * Static path for callers that already hold a LoginRepository.
   */
  public static MyListsViewModel newInstance(LoginRepository loginRepository) {
    return new MyListsViewModel(loginRepository);
  }
}
